/* Host stand-in: the host's short notice (a toast) for a success, a failure or a given view. */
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

    /** A success notice. */
    public void c(String text) {
        Toast.makeText(pageContext.getPageActivity(), text, Toast.LENGTH_SHORT).show();
    }

    /** A failure notice. */
    public void d(String text) {
        Toast.makeText(pageContext.getPageActivity(), text, Toast.LENGTH_SHORT).show();
    }

    /** A notice that shows the given view. */
    public void e(Activity activity, View view) {
        Toast toast = new Toast(activity);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
