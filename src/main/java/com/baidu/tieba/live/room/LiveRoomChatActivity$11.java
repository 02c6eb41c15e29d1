package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.util.j;
import com.baidu.tieba.R;
import com.baidu.tieba.live.inner.message.SendForeNoticeResponseMessage;

/**
 * Handles the reply to sending a forenotice (107107).
 */
class LiveRoomChatActivity$11 extends e {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$11(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Progress bar and dialog buttons are reset before any check, so the dialog is usable
        // again even on a null or foreign reply.
        this.this$0.hideProgressBar();
        if (this.this$0.mReminderDialog != null) {
            this.this$0.mReminderDialog.mCancel.setEnabled(true);
            this.this$0.mReminderDialog.mSend.setEnabled(true);
        }
        if (socketResponsedMessage != null && socketResponsedMessage.getCmd() == 107107) {
            if ((Object) socketResponsedMessage instanceof SendForeNoticeResponseMessage) {
                SendForeNoticeResponseMessage response = (SendForeNoticeResponseMessage) (Object) socketResponsedMessage;
                if (response.hasError()) {
                    // An empty user message falls back to the generic network error.
                    if (j.isEmpty(response.getUserMsg())) {
                        this.this$0.showToast(R.string.neterror);
                    } else {
                        this.this$0.showToast(response.getUserMsg());
                    }
                    // A failed send keeps sending allowed so the user can retry. Success turns it
                    // off and closes the dialog.
                    this.this$0.canSendForeNotice = true;
                    return;
                }
                this.this$0.showToast(response.getUserMsg());
                this.this$0.canSendForeNotice = false;
                if (this.this$0.mReminderDialog != null) {
                    this.this$0.mReminderDialog.dismiss();
                    return;
                }
                return;
            }
            // The right command with an unexpected type is reported as a network error.
            this.this$0.showToast(R.string.neterror);
        }
    }
}
