/* Host stand-in: the host's result toasts: success, failure, or a given view. */
package com.baidu.tbadk.core.view;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.baidu.tbadk.TbPageContext;

public class h {
    private final TbPageContext<?> pageContext;

    public h(TbPageContext<?> pageContext) {
        this.pageContext = pageContext;
    }

    public void c(String text) {
        Toast.makeText(pageContext.getPageActivity(), text, Toast.LENGTH_SHORT).show();
    }

    public void d(String text) {
        Toast.makeText(pageContext.getPageActivity(), text, Toast.LENGTH_LONG).show();
    }

    public void e(Activity activity, View view) {
        Toast toast = new Toast(activity);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
