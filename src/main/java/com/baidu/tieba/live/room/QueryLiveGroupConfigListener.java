/*
 * Reacts to the group config reply, which RoomHandlerCallback's pull code requests through
 * sendQueryLiveGroupConfigMessage. A null reply only toasts, and a reply with another command or
 * class is ignored. An error reply toasts and, the first time only, asks for the fallback notice
 * pull. A good reply fills LiveMsglistModel, pushes the rotation, stay time and notices into the
 * chat view, and schedules the next regular pull, which keeps the cycle going.
 */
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
class QueryLiveGroupConfigListener extends e {
    final LiveRoomChatActivity activity;

    QueryLiveGroupConfigListener(LiveRoomChatActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        if (socketResponsedMessage == null) {
            this.activity.showToast(R.string.neterror);
        } else if (socketResponsedMessage.getCmd() == 107128 && (socketResponsedMessage instanceof ResponseQueryLiveGroupConfigMessage)) {
            ResponseQueryLiveGroupConfigMessage resp = (ResponseQueryLiveGroupConfigMessage) socketResponsedMessage;
            // Only the first failure triggers the fallback notice pull. The flag is then cleared,
            // so later failures only toast.
            if (resp.hasError()) {
                String errorMsg = resp.getErrorString();
                if (TextUtils.isEmpty(errorMsg)) {
                    // An empty server message is replaced by the generic network error text.
                    errorMsg = this.activity.getResources().getString(R.string.neterror);
                }
                this.activity.showToast(errorMsg, false);
                if (this.activity.mIsFirstRequestSystemNoticeWhenFailure) {
                    this.activity.sendPullSystemNoticeMsgWhenDataError();
                    this.activity.mIsFirstRequestSystemNoticeWhenFailure = false;
                    return;
                }
                return;
            }
            // The model is filled before the view reads from it. Header rotation, notice duration
            // and notice list all come from the model.
            LiveMsglistModel model = this.activity.mLiveMsglistModel;
            model.mHasSendImgAuth = resp.isHasSendImgAuth();
            model.mSendImgTips = resp.getSendImgTips();
            // The stay seconds set how long each notice is shown, through setNoticeShowDuration
            // below.
            model.mIntroStaySecs = resp.getIntroStaySecs();
            model.mBgRotateSecs = resp.getBgRotateSecs();
            // Pull interval and expiry are in hours; stay and rotation values are in seconds.
            model.setSystemNoticePullFromServerHours(resp.getIntroPullHours());
            model.setSystemNoticeExpireHour(resp.getIntroExpireHours());
            model.setNoticeList(resp.getIntroInfoList());
            // When a reply fails, none of these view setters run, so the view keeps its previous
            // rotation, duration and notices.
            this.activity.mLiveRoomChatView.getLiveRoomChatHeader().setBgRotateSecs(model.mBgRotateSecs);
            this.activity.mLiveRoomChatView.setNoticeShowDuration(model.mIntroStaySecs);
            this.activity.mLiveRoomChatView.setSystemNoticeForAnnouncer(model.getNoticeList());
            // The regular pull is sent only after a successful reply, once the pull hours are
            // stored in the model.
            this.activity.sendPullSystemNoticeMsgRegularTime();
        }
    }
}
