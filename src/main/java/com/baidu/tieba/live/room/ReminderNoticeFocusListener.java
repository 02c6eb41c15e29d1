/*
 * Focus listener for ReminderNoticeDialog's edit field. It calls k.c when focus is lost and k.d
 * when focus is gained, each with the page activity and the field, never with the dialog as
 * context.
 */
package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.lib.util.k;

class ReminderNoticeFocusListener implements View.OnFocusChangeListener {
    final ReminderNoticeDialog dialog;

    ReminderNoticeFocusListener(ReminderNoticeDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The same call runs from this listener, the back key, cancel and send whenever focus is lost.
     * A different one runs when focus is gained.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            k.c(this.dialog.mActivity.getPageContext().getPageActivity(), this.dialog.mEdit);
        } else {
            k.d(this.dialog.mActivity.getPageContext().getPageActivity(), this.dialog.mEdit);
        }
    }
}
