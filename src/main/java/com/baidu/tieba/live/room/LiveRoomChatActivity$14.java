package com.baidu.tieba.live.room;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tieba.R;
import com.baidu.tieba.im.chat.TalkableActivity;

/**
 * Image-send gate. Returns true when the model holds send permission. Otherwise it toasts the
 * server tip, or the network error if the tip is blank, and returns false.
 */
class LiveRoomChatActivity$14 implements TalkableActivity.ImageSendAuth {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$14(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    public boolean isEnable() {
        if (this.this$0.mLiveMsglistModel.mHasSendImgAuth) {
            return true;
        }
        String tips;
        String authTips = this.this$0.mLiveMsglistModel.mSendImgTips;
        if (StringUtils.isNull(authTips)) {
            tips = this.this$0.getResources().getString(R.string.neterror);
        } else {
            tips = authTips;
        }
        this.this$0.showToast(tips, false);
        return false;
    }
}
