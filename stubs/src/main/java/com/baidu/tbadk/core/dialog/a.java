/* Host stand-in: the host's alert dialog builder; it shows a real dialog and calls the given listeners. */
package com.baidu.tbadk.core.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.baidu.tbadk.TbPageContext;

public class a {
    public interface b {
        void onClick(a dialog);
    }

    public interface InterfaceC0033a {
        void onCancelListener(DialogInterface dialog);
    }

    private final Activity activity;
    private String title;
    private String message;
    private boolean cancelable = true;
    private String positiveText;
    private b positive;
    private String negativeText;
    private b negative;
    private AlertDialog dialog;
    private InterfaceC0033a onCancel;

    public a(Activity activity) {
        this.activity = activity;
    }

    public a cE(String title) {
        this.title = title;
        return this;
    }

    public a cF(String message) {
        this.message = message;
        return this;
    }

    public a bG(int messageRes) {
        return cF(activity.getString(messageRes));
    }

    public a ai(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public a a(String text, b listener) {
        this.positiveText = text;
        this.positive = listener;
        return this;
    }

    /** What a cancel of the dialog (back key) does. */
    public a a(InterfaceC0033a onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public a a(int textRes, b listener) {
        return a(activity.getString(textRes), listener);
    }

    public a b(String text, b listener) {
        this.negativeText = text;
        this.negative = listener;
        return this;
    }

    public a b(int textRes, b listener) {
        return b(activity.getString(textRes), listener);
    }

    /** Builds the dialog for the page. */
    public a b(TbPageContext<?> pageContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setCancelable(cancelable);
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (d, w) -> {
                if (positive != null) {
                    positive.onClick(this);
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, (d, w) -> {
                if (negative != null) {
                    negative.onClick(this);
                }
            });
        }
        if (onCancel != null) {
            builder.setOnCancelListener(onCancel::onCancelListener);
        }
        dialog = builder.create();
        return this;
    }

    /** Shows the dialog. */
    public a tf() {
        if (dialog == null) {
            b((TbPageContext<?>) null);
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
