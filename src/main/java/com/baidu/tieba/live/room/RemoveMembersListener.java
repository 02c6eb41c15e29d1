/*
 * Listens for command 103112 replies for LiveRoomChatActivity, and checks them against the request
 * the activity keeps in mRemoveMemberMessage. The progress bar is hidden first, even for replies
 * that are then ignored.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.im.message.ResponseRemoveMembersMessage;

/**
 * Handles the remove-members reply (103112).
 */
class RemoveMembersListener extends e {
    final LiveRoomChatActivity activity;

    RemoveMembersListener(LiveRoomChatActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Progress bar is hidden for every reply.
        this.activity.hideProgressBar();
        if ((socketResponsedMessage instanceof ResponseRemoveMembersMessage) && socketResponsedMessage.getCmd() == 103112) {
            Message originalMessage = socketResponsedMessage.getOrginalMessage();
            // Acts only on the reply to this activity's own remove request. It broadcasts the
            // group id, then closes the page.
            if (originalMessage != null && originalMessage.equals(this.activity.mRemoveMemberMessage)) {
                // The group id is boxed as a Long inside the custom message with code 2001201.
                MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2001201, Long.valueOf(this.activity.mRemoveMemberMessage.getGroupId())));
                this.activity.finish();
            }
        }
    }
}
