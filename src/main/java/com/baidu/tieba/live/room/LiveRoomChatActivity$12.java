package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.R;
import com.baidu.tieba.live.message.ResponseSubscribeLiveGroupMessage;

/**
 * Handles the subscribe reply (107105). A successful reply toggles the subscription state.
 */
class LiveRoomChatActivity$12 extends e {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$12(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Any other command or type resets the more button to not subscribed.
        if (socketResponsedMessage.getCmd() != 107105) {
            this.this$0.mLiveRoomChatView.updateMore(false);
        } else if (socketResponsedMessage instanceof ResponseSubscribeLiveGroupMessage) {
            ResponseSubscribeLiveGroupMessage response = (ResponseSubscribeLiveGroupMessage) socketResponsedMessage;
            if (response.getError() != 0) {
                this.this$0.mLiveRoomChatView.updateMore(false);
                // Server text is shown only for a positive code with a non-empty message. Negative
                // codes get the generic text.
                if (response.getError() <= 0 || TextUtils.isEmpty(response.getErrorString())) {
                    this.this$0.showToast(R.string.neterror);
                    return;
                } else {
                    this.this$0.showToast(response.getErrorString());
                    return;
                }
            }
            // Success flips the local flag rather than reading a state from the reply. Button and
            // toast follow the new value.
            if (this.this$0.mLiveMsglistModel.mIsSubcribed) {
                this.this$0.mLiveMsglistModel.mIsSubcribed = false;
                this.this$0.mLiveRoomChatView.updateMore(false);
                this.this$0.showToast(R.string.live_room_cancel_attention);
            } else {
                this.this$0.mLiveMsglistModel.mIsSubcribed = true;
                this.this$0.mLiveRoomChatView.updateMore(true);
                this.this$0.showToast(R.string.live_room_attentioned);
            }
        } else {
            this.this$0.mLiveRoomChatView.updateMore(false);
            this.this$0.showToast(R.string.neterror);
        }
    }
}
