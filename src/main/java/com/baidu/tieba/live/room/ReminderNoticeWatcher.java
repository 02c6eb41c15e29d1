/*
 * Keeps ReminderNoticeDialog's send button in step with the edit field after every change. Send is
 * disabled with color cp_cont_e when the field is empty and enabled with cp_cont_g otherwise. Long
 * text also shows a length warning toast.
 */
package com.baidu.tieba.live.room;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.tieba.R;

class ReminderNoticeWatcher implements TextWatcher {
    final ReminderNoticeDialog dialog;

    ReminderNoticeWatcher(ReminderNoticeDialog dialog) {
        this.dialog = dialog;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Send is enabled only while the field holds at least one character, whitespace included.
     */
    public void afterTextChanged(Editable editable) {
        // A null editable is treated as empty.
        if (editable == null || editable.toString().length() <= 0) {
            this.dialog.mSend.setEnabled(false);
            this.dialog.mSend.setTextColor(this.dialog.mActivity.getResources().getColor(R.color.cp_cont_e));
            return;
        }
        this.dialog.mSend.setEnabled(true);
        this.dialog.mSend.setTextColor(this.dialog.mActivity.getResources().getColor(R.color.cp_cont_g));
        // Shows the toast on every edit once the text reaches 30 characters. The text itself is
        // not cut.
        if (editable.toString().length() >= 30) {
            this.dialog.mActivity.showToast(R.string.input_worlds_max);
        }
    }
}
