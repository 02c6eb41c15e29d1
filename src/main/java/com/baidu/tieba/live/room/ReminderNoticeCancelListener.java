/*
 * Click handler for the cancel button of ReminderNoticeDialog. It holds the dialog to reach
 * mActivity, mEdit and dismiss.
 */
package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.lib.util.k;

/**
 * Cancel button. It makes the same call on the edit field as on focus loss before dismissing.
 */
class ReminderNoticeCancelListener implements View.OnClickListener {
    final ReminderNoticeDialog dialog;

    ReminderNoticeCancelListener(ReminderNoticeDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // Runs before dismiss, while the edit field is still shown.
        k.c(this.dialog.mActivity.getPageContext().getPageActivity(), this.dialog.mEdit);
        this.dialog.dismiss();
    }
}
