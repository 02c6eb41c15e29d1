/* Host stand-in: the page context of a context that is a page. */
package com.baidu.adp.base;

import android.app.Activity;
import android.content.Context;

import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbPageContext;

public class l {
    public static TbPageContext<?> C(Context context) {
        if (context instanceof BaseActivity) {
            return ((BaseActivity<?>) context).getPageContext();
        }
        return new TbPageContext<>(context, (Activity) context, null);
    }
}
