package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.R;
import com.baidu.tieba.live.inner.message.ResponseQueryLiveGroupConfigMessage;
import com.baidu.tieba.live.inner.model.LiveMsglistModel;

/**
 * Handles the group config reply (107128) and copies its settings into the model, then into the
 * view.
 */
class LiveRoomChatActivity$15 extends e {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$15(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        if (socketResponsedMessage == null) {
            this.this$0.showToast(R.string.neterror);
        } else if (socketResponsedMessage.getCmd() == 107128 && (socketResponsedMessage instanceof ResponseQueryLiveGroupConfigMessage)) {
            ResponseQueryLiveGroupConfigMessage resp = (ResponseQueryLiveGroupConfigMessage) socketResponsedMessage;
            // Only the first failure triggers the fallback notice pull. The flag is then cleared,
            // so later failures only toast.
            if (resp.hasError()) {
                String errorMsg = resp.getErrorString();
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = this.this$0.getResources().getString(R.string.neterror);
                }
                this.this$0.showToast(errorMsg, false);
                if (this.this$0.mIsFirstRequestSystemNoticeWhenFailure) {
                    this.this$0.sendPullSystemNoticeMsgWhenDataError();
                    this.this$0.mIsFirstRequestSystemNoticeWhenFailure = false;
                    return;
                }
                return;
            }
            // The model is filled before the view reads from it. Header rotation, notice duration
            // and notice list all come from the model.
            LiveMsglistModel model = this.this$0.mLiveMsglistModel;
            model.mHasSendImgAuth = resp.isHasSendImgAuth();
            model.mSendImgTips = resp.getSendImgTips();
            model.mIntroStaySecs = resp.getIntroStaySecs();
            model.mBgRotateSecs = resp.getBgRotateSecs();
            // Pull interval and expiry are in hours; stay and rotation values are in seconds.
            model.setSystemNoticePullFromServerHours(resp.getIntroPullHours());
            model.setSystemNoticeExpireHour(resp.getIntroExprieHours());
            model.setNoticeList(resp.getIntroInfoList());
            this.this$0.mLiveRoomChatView.getLiveRoomChatHeader().setBgRotateSecs(model.mBgRotateSecs);
            this.this$0.mLiveRoomChatView.setNoticeShowDuration(model.mIntroStaySecs);
            this.this$0.mLiveRoomChatView.setSystemNoticeForAnnouncer(model.getNoticeList());
            // The regular pull is sent only after a successful reply, once the pull hours are
            // stored in the model.
            this.this$0.sendPullSystemNoticeMsgRegularTime();
        }
    }
}
