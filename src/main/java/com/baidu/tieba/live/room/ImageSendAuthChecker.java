/*
 * Decides image sending from two fields of the activity's message list model, mHasSendImgAuth and
 * mSendImgTips. Its answer reflects whatever that model holds at the moment the user sends.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tieba.R;
import com.baidu.tieba.im.chat.TalkableActivity;

/**
 * Image-send gate. Returns true when the model holds send permission. Otherwise it toasts the
 * server tip, or the network error if the tip is blank, and returns false.
 */
class ImageSendAuthChecker implements TalkableActivity.ImageSendAuth {
    final LiveRoomChatActivity activity;

    ImageSendAuthChecker(LiveRoomChatActivity activity) {
        this.activity = activity;
    }

    public boolean isEnable() {
        // No toast is shown when sending is allowed.
        if (this.activity.mLiveMsglistModel.mHasSendImgAuth) {
            return true;
        }
        String tips;
        String authTips = this.activity.mLiveMsglistModel.mSendImgTips;
        if (StringUtils.isNull(authTips)) {
            tips = this.activity.getResources().getString(R.string.neterror);
        } else {
            tips = authTips;
        }
        this.activity.showToast(tips, false);
        return false;
    }
}
