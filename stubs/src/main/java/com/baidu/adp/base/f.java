/* Host stand-in: the base of the plug-in's screen views. */
package com.baidu.adp.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.tbadk.TbPageContext;

public class f<T> {
    protected TbPageContext<T> mContext;

    public f(TbPageContext<T> context) {
        this.mContext = context;
    }

    public TbPageContext<T> getPageContext() {
        return mContext;
    }

    public void destroy() {
    }

    /** Hides the soft keyboard that view brought up. */
    public void HidenSoftKeyPad(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
