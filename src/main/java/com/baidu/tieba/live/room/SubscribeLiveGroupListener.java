/*
 * Socket listener for command 107105 that applies the result of a subscribe or unsubscribe request
 * to the chat screen. Every path sets the more button through updateMore, and every path except a
 * reply with another command also shows a toast. The subscription state lives in
 * mLiveMsglistModel.mIsSubscribed, and success inverts it. The flag must therefore hold the state
 * from before the request for the button and toast to come out right.
 */
package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.R;
import com.baidu.tieba.live.message.ResponseSubscribeLiveGroupMessage;

/**
 * Handles the subscribe reply (107105). A successful reply toggles the subscription state.
 */
class SubscribeLiveGroupListener extends e {
    final LiveRoomChatActivity activity;

    SubscribeLiveGroupListener(LiveRoomChatActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Any other command or type resets the more button to not subscribed.
        if (socketResponsedMessage.getCmd() != 107105) {
            this.activity.mLiveRoomChatView.updateMore(false);
        } else if (socketResponsedMessage instanceof ResponseSubscribeLiveGroupMessage) {
            ResponseSubscribeLiveGroupMessage response = (ResponseSubscribeLiveGroupMessage) socketResponsedMessage;
            // Any nonzero code counts as a failure, and the button then shows not subscribed
            // whatever the previous state was.
            if (response.getError() != 0) {
                this.activity.mLiveRoomChatView.updateMore(false);
                // Server text is shown only for a positive code with a non-empty message. Negative
                // codes get the generic text.
                if (response.getError() <= 0 || TextUtils.isEmpty(response.getErrorString())) {
                    this.activity.showToast(R.string.neterror);
                    return;
                } else {
                    this.activity.showToast(response.getErrorString());
                    return;
                }
            }
            // Success flips the local flag rather than reading a state from the reply. Button and
            // toast follow the new value.
            if (this.activity.mLiveMsglistModel.mIsSubscribed) {
                this.activity.mLiveMsglistModel.mIsSubscribed = false;
                this.activity.mLiveRoomChatView.updateMore(false);
                this.activity.showToast(R.string.live_room_cancel_attention);
            } else {
                this.activity.mLiveMsglistModel.mIsSubscribed = true;
                this.activity.mLiveRoomChatView.updateMore(true);
                this.activity.showToast(R.string.live_room_attentioned);
            }
        } else {
            // A 107105 reply of another type is reported as a network error, and the local flag is
            // left as it was.
            this.activity.mLiveRoomChatView.updateMore(false);
            this.activity.showToast(R.string.neterror);
        }
    }
}
