package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.lib.util.k;

/**
 * Cancel button. It makes the same call on the edit field as on focus loss before dismissing.
 */
class ReminderNoticeDialog$3 implements View.OnClickListener {
    final ReminderNoticeDialog outer;

    ReminderNoticeDialog$3(ReminderNoticeDialog reminderNoticeDialog) {
        this.outer = reminderNoticeDialog;
    }

    public void onClick(View view) {
        k.c(this.outer.mActivity.getPageContext().getPageActivity(), this.outer.mEdit);
        this.outer.dismiss();
    }
}
