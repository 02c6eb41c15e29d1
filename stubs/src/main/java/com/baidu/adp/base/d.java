/* Host stand-in: the base of a list row's view holder: it inflates the row's layout into mConvertView. */
package com.baidu.adp.base;

import android.view.LayoutInflater;
import android.view.View;

import com.baidu.tbadk.TbPageContext;

public class d<T> {
    protected final TbPageContext<?> mContext;
    protected final View mConvertView;

    public d(TbPageContext<?> context, int layoutId) {
        this.mContext = context;
        this.mConvertView = LayoutInflater.from(context.getPageActivity()).inflate(layoutId, null);
    }

    public View findViewById(int id) {
        return mConvertView.findViewById(id);
    }

    public View getView() {
        return mConvertView;
    }
}
