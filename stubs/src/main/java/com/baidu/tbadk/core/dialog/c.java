/* Host stand-in: the host's list dialog; it shows a real dialog and reports the tapped row. */
package com.baidu.tbadk.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.baidu.tbadk.TbPageContext;

public class c {
    public interface b {
        void itemClick(c dialog, int position, View view);
    }

    private final Activity activity;
    private String title;
    private CharSequence[] items;
    private b listener;
    private AlertDialog dialog;

    public c(Activity activity) {
        this.activity = activity;
    }

    public c bJ(int titleRes) {
        this.title = activity.getString(titleRes);
        return this;
    }

    public c a(CharSequence[] items, b listener) {
        this.items = items;
        this.listener = listener;
        return this;
    }

    /** Builds the dialog for the page. */
    public c d(TbPageContext<?> pageContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(items, (d, which) -> {
            if (listener != null) {
                listener.itemClick(this, which, dialog.getListView());
            }
        });
        dialog = builder.create();
        return this;
    }

    /** Shows the dialog. */
    public c tj() {
        if (dialog == null) {
            d(null);
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public AlertDialog getRealDialog() {
        return dialog;
    }
}
