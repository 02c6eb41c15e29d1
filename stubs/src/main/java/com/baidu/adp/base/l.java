/* Host stand-in: finds the page (TbPageContext) of a context. */
package com.baidu.adp.base;

import android.app.Activity;
import android.content.Context;

import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.BaseFragmentActivity;

public class l {
    public static TbPageContext<?> C(Context context) {
        if (context instanceof BaseActivity) {
            return ((BaseActivity<?>) context).getPageContext();
        }
        if (context instanceof BaseFragmentActivity) {
            return ((BaseFragmentActivity) context).getPageContext();
        }
        return new TbPageContext<>(context, context instanceof Activity ? (Activity) context : null, null);
    }
}
