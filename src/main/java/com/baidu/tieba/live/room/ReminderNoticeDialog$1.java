package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.lib.util.k;

class ReminderNoticeDialog$1 implements View.OnFocusChangeListener {
    final ReminderNoticeDialog outer;

    ReminderNoticeDialog$1(ReminderNoticeDialog reminderNoticeDialog) {
        this.outer = reminderNoticeDialog;
    }

    /**
     * The same call runs from this listener, the back key, cancel and send whenever focus is lost.
     * A different one runs when focus is gained.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            k.c(this.outer.mActivity.getPageContext().getPageActivity(), this.outer.mEdit);
        } else {
            k.d(this.outer.mActivity.getPageContext().getPageActivity(), this.outer.mEdit);
        }
    }
}
