package com.baidu.tieba.live.room;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.sharedPref.b;
import com.baidu.tieba.R;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveGroupNotifyManager;
import com.baidu.tieba.live.TbLiveStatisticsManager;
import com.baidu.tieba.live.inner.message.ResponseJoinLiveGroupMessage;

/**
 * Handles the join-group reply. On error the page closes; on success the view is filled from the
 * parsed model and the follow-up requests are sent.
 */
class LiveRoomChatActivity$10 extends e {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$10(LiveRoomChatActivity liveRoomChatActivity, int cmd) {
        super(cmd);
        this.this$0 = liveRoomChatActivity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Loading view, spark button and header are restored before the type check, so they
        // reappear even for an unexpected reply.
        this.this$0.hideLoadingView(this.this$0.mLiveRoomChatView.getLoadingViewParent());
        this.this$0.mLiveRoomChatView.isHideBtnSpark(false);
        if (this.this$0.mLiveRoomChatView.getLiveRoomChatHeader() != null) {
            this.this$0.mLiveRoomChatView.getLiveRoomChatHeader().setVisibility(0);
        }
        // Only command 107103 with the expected type is processed. Anything else leaves the page
        // as it is after the view reset.
        if ((socketResponsedMessage instanceof ResponseJoinLiveGroupMessage) && socketResponsedMessage.getCmd() == 107103) {
            String currentGroupId;
            ResponseJoinLiveGroupMessage responseqMessage = (ResponseJoinLiveGroupMessage) socketResponsedMessage;
            if (responseqMessage.hasError()) {
                String errorMsg = responseqMessage.getErrorString();
                // Falls back to the local join-failure text when the server sends no message.
                this.this$0.showToast(TextUtils.isEmpty(errorMsg) ? this.this$0.getResources().getString(R.string.live_error_join_fail) : errorMsg);
                this.this$0.setResultBeforeClose();
                this.this$0.finish();
            } else {
                this.this$0.mLiveMsglistModel.parseData(responseqMessage);
                // parseData must run first. If it leaves no group info, the page stays open with a
                // network-error toast and nothing else is set.
                if (this.this$0.getGroupInfo() == null) {
                    this.this$0.showToast(R.string.neterror);
                    return;
                }
                TbLiveStatisticsManager.getInstance().setUserRole(this.this$0.isCompereRole());
                // The host flag is always written. The stream id is written only when present, so
                // otherwise the earlier stored value remains.
                b.tJ().putBoolean("live_is_host", this.this$0.isCompereRole());
                if (!(this.this$0.getGroupInfo() == null || this.this$0.getGroupInfo().streamId == null)) {
                    b.tJ().putString("live_stream_id", this.this$0.getGroupInfo().streamId);
                }
                // Set here because the end of this method checks it before sending the config and
                // background requests.
                this.this$0.mIsJoin = true;
                String topic = this.this$0.mLiveMsglistModel.authorId;
                TbadkApplication.getInst().getSharedPreferences("settings", 0).edit().putString("live_room_chat_page_author_id", topic).commit();
                this.this$0.mLiveMsglistModel.loadFirst(this.this$0);
                this.this$0.mLiveRoomChatView.getLiveRoomChatHeader().showLiveInfoDataViewWhenDataUpdate();
                this.this$0.mLiveRoomChatView.setTitle(this.this$0.mLiveMsglistModel.mGroupName);
                // The host gets the blacklist button in the navigation bar; everyone else gets the
                // create-live button.
                if (this.this$0.isCompereRole()) {
                    this.this$0.mOperateBtnNBSwitchable = this.this$0.new BlackListBtnInNB();
                } else {
                    this.this$0.mOperateBtnNBSwitchable = this.this$0.new CreateLiveBtnInNB();
                }
                this.this$0.mLiveRoomChatView.setOperateBtnInNB(this.this$0.mOperateBtnNBSwitchable);
                this.this$0.mLiveRoomChatView.setIsHost(this.this$0.isCompereRole());
                this.this$0.mLiveRoomChatView.setIsSubScribed(this.this$0.mLiveMsglistModel.mIsSubcribed);
                this.this$0.mLiveRoomChatView.setBeMuted(this.this$0.mLiveMsglistModel.mIsBeMuted);
                // Only a value of exactly 1 allows forenotices. mUser and canForenoticeMsg must be
                // non-null here, or the unboxing throws.
                this.this$0.canSendForeNotice = this.this$0.mLiveMsglistModel.mUser.canForenoticeMsg.intValue() == 1;
                this.this$0.mLiveRoomChatView.setHeaderImage(this.this$0.mLiveMsglistModel.mPublisherPortrait);
                this.this$0.mLiveRoomChatView.setSignatureText(this.this$0.mLiveMsglistModel.mSignature);
                this.this$0.mLiveRoomChatView.setAnouncerName(this.this$0.mLiveMsglistModel.publisherName);
                this.this$0.mLiveRoomChatView.setVip(this.this$0.mLiveMsglistModel.mIsVip);
                // The listener count comes from group info but is shown only when a like-user list
                // exists.
                if (this.this$0.mLiveMsglistModel.mLikeUserList != null) {
                    this.this$0.mLiveRoomChatView.getLiveRoomChatHeader().setUserCount(this.this$0.getGroupInfo().listeners);
                }
                if (this.this$0.getGroupInfo() != null) {
                    this.this$0.mLiveRoomChatView.setNoticeText(this.this$0.getGroupInfo().intro);
                }
                this.this$0.mLiveRoomChatView.setData(this.this$0.mLiveMsglistModel.mLikeUserList, this.this$0.mLiveMsglistModel.mLikers, this.this$0.mLiveMsglistModel.mLikeType);
                this.this$0.mCurrentPortrait = this.this$0.mLiveMsglistModel.mPortrait;
                boolean isCanForcast = false;
                // Status 0–2 and 6 set a live type and allow the forecast. Status 3–4 start
                // playback, and 5 stops it. Any other value only allows the forecast.
                switch (this.this$0.mLiveMsglistModel.mStatus) {
                    case 0:
                    case 1:
                    case 2:
                        this.this$0.mLiveRoomChatView.setLiveType(1);
                        isCanForcast = true;
                        break;
                    case 3:
                    case 4:
                        currentGroupId = LiveGroupManager.getInstance().getCurrentGroupId();
                        boolean groupStatusFlag = false;
                        // Playback starts when the manager has no current group, tracks another
                        // group, or reports status 0. A stream already running for this group is
                        // not restarted.
                        if (StringUtils.isNull(currentGroupId) || !TextUtils.equals(currentGroupId, String.valueOf(this.this$0.getCurrentGroupId()))) {
                            groupStatusFlag = true;
                        }
                        if (LiveGroupManager.getInstance().getCurrentStatus() == 0 || groupStatusFlag) {
                            this.this$0.checkNetworkThenPlayOrRecord(this.this$0.getGroupInfo().streamId, String.valueOf(this.this$0.getGroupInfo().groupId), String.valueOf(this.this$0.getGroupInfo().deviceId), this.this$0.getGroupInfo().playUrl, false);
                        }
                        break;
                    case 5:
                        this.this$0.mLiveRoomChatView.setLiveType(5);
                        this.this$0.stopOrPausePublic();
                        break;
                    case 6:
                        this.this$0.mLiveRoomChatView.setLiveType(6);
                        isCanForcast = true;
                        break;
                    default:
                        isCanForcast = true;
                        break;
                }
                // The forecast refreshes only when the status permits it and the model's
                // forenotice flag is set.
                if (isCanForcast && this.this$0.mLiveMsglistModel.mCanForenoticeThread) {
                    this.this$0.mLiveRoomChatView.refreshForcast();
                }
                if (this.this$0.isCompereRole()) {
                    this.this$0.checkAddBlackEditGuide();
                }
                // mIsJoin was set above, so this runs on every successful join.
                if (this.this$0.mIsJoin) {
                    LiveGroupNotifyManager.getInstance().cancelAll(this.this$0.getPageContext().getPageActivity());
                    this.this$0.sendQueryLiveGroupConfigMessage();
                    this.this$0.sendGetLiveGroupBackgroundsMessage();
                }
            }
        }
    }
}
