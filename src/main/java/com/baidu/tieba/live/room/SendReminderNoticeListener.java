/*
 * Socket listener for command 107107 that finishes a send from the activity's reminder dialog.
 * Every reply first clears the progress bar and re-enables the dialog's two buttons. A typed reply
 * then takes one of two paths: an error shows its text and leaves sending allowed, while success
 * shows the server text, blocks further sends through canSendForeNotice and dismisses the dialog.
 * A reply with any other command changes only the buttons and the progress bar.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.util.j;
import com.baidu.tieba.R;
import com.baidu.tieba.live.inner.message.SendForeNoticeResponseMessage;

/**
 * Handles the reply to sending a forenotice (107107).
 */
class SendReminderNoticeListener extends e {
    final LiveRoomChatActivity activity;

    SendReminderNoticeListener(LiveRoomChatActivity activity, int cmd) {
        // The command given here decides which replies the framework delivers, and onMessage still
        // checks for 107107 itself.
        super(cmd);
        this.activity = activity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Progress bar and dialog buttons are reset before any check, so the dialog is usable
        // again even on a null or foreign reply.
        this.activity.hideProgressBar();
        // The dialog may be null, and then only the progress bar is reset.
        if (this.activity.mReminderDialog != null) {
            this.activity.mReminderDialog.mCancel.setEnabled(true);
            this.activity.mReminderDialog.mSend.setEnabled(true);
        }
        if (socketResponsedMessage != null && socketResponsedMessage.getCmd() == 107107) {
            if (socketResponsedMessage instanceof SendForeNoticeResponseMessage) {
                SendForeNoticeResponseMessage response = (SendForeNoticeResponseMessage) socketResponsedMessage;
                if (response.hasError()) {
                    // An empty user message falls back to the generic network error.
                    if (j.isEmpty(response.getUserMsg())) {
                        this.activity.showToast(R.string.neterror);
                    } else {
                        this.activity.showToast(response.getUserMsg());
                    }
                    // A failed send keeps sending allowed so the user can retry. Success turns it
                    // off and closes the dialog.
                    this.activity.canSendForeNotice = true;
                    return;
                }
                // On success the server text is shown with no empty check, unlike the error path.
                this.activity.showToast(response.getUserMsg());
                this.activity.canSendForeNotice = false;
                if (this.activity.mReminderDialog != null) {
                    this.activity.mReminderDialog.dismiss();
                    return;
                }
                return;
            }
            // The right command with an unexpected type is reported as a network error.
            this.activity.showToast(R.string.neterror);
        }
    }
}
