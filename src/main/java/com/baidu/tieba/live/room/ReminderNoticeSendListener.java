/*
 * Send button for ReminderNoticeDialog. It takes the group id from the activity's model and trims
 * the edit text. If any text is left, it locks both buttons, runs k.c on the field and shows a
 * progress bar. It then sends a SendForeNoticeRequestMessage with the group id and the trimmed
 * text.
 */
package com.baidu.tieba.live.room;

import android.text.TextUtils;
import android.view.View;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.lib.util.k;
import com.baidu.tieba.R;
import com.baidu.tieba.live.inner.message.SendForeNoticeRequestMessage;
import com.baidu.tieba.live.inner.model.LiveMsglistModel;

class ReminderNoticeSendListener implements View.OnClickListener {
    final ReminderNoticeDialog dialog;

    ReminderNoticeSendListener(ReminderNoticeDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Does nothing when the model or its group is missing.
     */
    public void onClick(View view) {
        LiveMsglistModel model = this.dialog.mActivity.getModel();
        if (model != null && model.getGroup() != null) {
            int groupId = model.getGroup().getGroupId();
            // After trimming, "  hi  " is sent as "hi", and "   " becomes empty.
            String noticeContent = this.dialog.mEdit.getText().toString().trim();
            // Whitespace-only text passes the enable check in the watcher, but it is rejected here
            // after trimming.
            if (TextUtils.isEmpty(noticeContent)) {
                this.dialog.mActivity.showToast(R.string.remind_notice_not_null);
                return;
            }
            // Both buttons are disabled to stop a second send. Nothing in this listener re-enables
            // them.
            this.dialog.mCancel.setEnabled(false);
            this.dialog.mSend.setEnabled(false);
            k.c(this.dialog.mActivity.getPageContext().getPageActivity(), this.dialog.mEdit);
            this.dialog.mActivity.showProgressBar(true, 0, 0);
            // Sent through the global MessageManager, not through the activity's sendMessage.
            MessageManager.getInstance().sendMessage(new SendForeNoticeRequestMessage(groupId, noticeContent));
        }
    }
}
