/*
 * Listens for the background-list reply and hands the list to the room header's setBackgrounds.
 * Unlike the join and mute listeners, it does not touch the progress bar.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.R;
import com.baidu.tieba.live.inner.message.ResponseGetLiveGroupBackgroundsMessage;

/**
 * Handles the background-list reply (107135) for the room header.
 */
class GetLiveGroupBackgroundsListener extends e {
    final LiveRoomChatActivity activity;

    GetLiveGroupBackgroundsListener(LiveRoomChatActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // A null reply shows a network error. A reply with another command or type is ignored.
        if (socketResponsedMessage == null) {
            this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
        } else if (socketResponsedMessage.getCmd() == 107135 && (socketResponsedMessage instanceof ResponseGetLiveGroupBackgroundsMessage)) {
            ResponseGetLiveGroupBackgroundsMessage message = (ResponseGetLiveGroupBackgroundsMessage) socketResponsedMessage;
            // A nonzero error shows the server text, and the backgrounds stay unchanged.
            if (message.getError() != 0) {
                this.activity.showToast(message.getErrorString());
            } else {
                // The chat view and its header must exist by the time a successful reply arrives;
                // the list is passed on as received.
                this.activity.mLiveRoomChatView.getLiveRoomChatHeader().setBackgrounds(message.getBackgroundList());
            }
        }
    }
}
