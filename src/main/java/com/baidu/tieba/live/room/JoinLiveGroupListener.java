/*
 * Handles the join reply for a live room and drives the page from it. It first resets the loading
 * view, spark button and header. A matching reply then either closes the page on error or is
 * parsed into mLiveMsglistModel. After parsing, the host flag, stream id and author id are stored,
 * the first messages load, and the header and navigation button are filled. Playback is then
 * started or stopped by status, and the group config and background requests go out. Almost every
 * step reads fields the parse just set, so parseData must stay first.
 */
package com.baidu.tieba.live.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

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
class JoinLiveGroupListener extends e {
    final LiveRoomChatActivity activity;

    JoinLiveGroupListener(LiveRoomChatActivity activity, int cmd) {
        super(cmd);
        this.activity = activity;
    }

    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        // Loading view, spark button and header are restored before the type check, so they
        // reappear even for an unexpected reply.
        this.activity.hideLoadingView(this.activity.mLiveRoomChatView.getLoadingViewParent());
        this.activity.mLiveRoomChatView.isHideBtnSpark(false);
        if (this.activity.mLiveRoomChatView.getLiveRoomChatHeader() != null) {
            this.activity.mLiveRoomChatView.getLiveRoomChatHeader().setVisibility(View.VISIBLE);
        }
        // Only command 107103 with the expected type is processed. Anything else leaves the page
        // as it is after the view reset.
        if ((socketResponsedMessage instanceof ResponseJoinLiveGroupMessage) && socketResponsedMessage.getCmd() == 107103) {
            String currentGroupId;
            ResponseJoinLiveGroupMessage response = (ResponseJoinLiveGroupMessage) socketResponsedMessage;
            if (response.hasError()) {
                String errorMsg = response.getErrorString();
                // Falls back to the local join-failure text when the server sends no message.
                this.activity.showToast(TextUtils.isEmpty(errorMsg) ? this.activity.getResources().getString(R.string.live_error_join_fail) : errorMsg);
                // The result is set before finish so it is in place when the page closes.
                this.activity.setResultBeforeClose();
                this.activity.finish();
            } else {
                // Fills the model fields read in the rest of this branch, such as group name,
                // subscription, mute state, portraits, like data and status.
                this.activity.mLiveMsglistModel.parseData(response);
                // parseData must run first. If it leaves no group info, the page stays open with a
                // network-error toast and nothing else is set.
                if (this.activity.getGroupInfo() == null) {
                    this.activity.showToast(R.string.neterror);
                    return;
                }
                // The same role flag also feeds the stored host flag, the navigation button choice
                // and the view's host mode below.
                TbLiveStatisticsManager.getInstance().setUserRole(this.activity.isCompereRole());
                // The host flag is always written. The stream id is written only when present, so
                // otherwise the earlier stored value remains.
                b.tJ().putBoolean("live_is_host", this.activity.isCompereRole());
                if (!(this.activity.getGroupInfo() == null || this.activity.getGroupInfo().streamId == null)) {
                    b.tJ().putString("live_stream_id", this.activity.getGroupInfo().streamId);
                }
                // Set here because the end of this method checks it before sending the config and
                // background requests.
                this.activity.mIsJoin = true;
                // The author id goes to the settings preferences with commit, which writes
                // synchronously on this thread.
                TbadkApplication.getInst().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("live_room_chat_page_author_id", this.activity.mLiveMsglistModel.authorId).commit();
                this.activity.mLiveMsglistModel.loadFirst(this.activity);
                this.activity.mLiveRoomChatView.getLiveRoomChatHeader().showLiveInfoDataViewWhenDataUpdate();
                // The title comes from the group name set by parseData.
                this.activity.mLiveRoomChatView.setTitle(this.activity.mLiveMsglistModel.mGroupName);
                // The host gets the blacklist button in the navigation bar; everyone else gets the
                // create-live button.
                if (this.activity.isCompereRole()) {
                    // Both buttons are inner classes built on this activity, and the new one
                    // replaces any earlier button.
                    this.activity.mOperateBtnNBSwitchable = this.activity.new BlackListBtnInNB();
                } else {
                    this.activity.mOperateBtnNBSwitchable = this.activity.new CreateLiveBtnInNB();
                }
                // The view gets the button just stored, so the field and the view refer to the
                // same object.
                this.activity.mLiveRoomChatView.setOperateBtnInNB(this.activity.mOperateBtnNBSwitchable);
                this.activity.mLiveRoomChatView.setIsHost(this.activity.isCompereRole());
                // Subscription, mute, portrait, signature, announcer name and VIP flag are copied
                // from the parsed model, one setter each.
                this.activity.mLiveRoomChatView.setIsSubScribed(this.activity.mLiveMsglistModel.mIsSubscribed);
                this.activity.mLiveRoomChatView.setBeMuted(this.activity.mLiveMsglistModel.mIsBeMuted);
                // Only a value of exactly 1 allows forenotices. mUser and canForenoticeMsg must be
                // non-null here, or the unboxing throws.
                this.activity.canSendForeNotice = this.activity.mLiveMsglistModel.mUser.canForenoticeMsg.intValue() == 1;
                this.activity.mLiveRoomChatView.setHeaderImage(this.activity.mLiveMsglistModel.mPublisherPortrait);
                this.activity.mLiveRoomChatView.setSignatureText(this.activity.mLiveMsglistModel.mSignature);
                this.activity.mLiveRoomChatView.setAnnouncerName(this.activity.mLiveMsglistModel.publisherName);
                this.activity.mLiveRoomChatView.setVip(this.activity.mLiveMsglistModel.mIsVip);
                // The listener count comes from group info but is shown only when a like-user list
                // exists.
                if (this.activity.mLiveMsglistModel.mLikeUserList != null) {
                    // listeners is read from group info, which was checked for null above.
                    this.activity.mLiveRoomChatView.getLiveRoomChatHeader().setUserCount(this.activity.getGroupInfo().listeners);
                }
                if (this.activity.getGroupInfo() != null) {
                    this.activity.mLiveRoomChatView.setNoticeText(this.activity.getGroupInfo().intro);
                }
                // Like list, liker count and like type go to the view together; the list may be
                // null here.
                this.activity.mLiveRoomChatView.setData(this.activity.mLiveMsglistModel.mLikeUserList, this.activity.mLiveMsglistModel.mLikers, this.activity.mLiveMsglistModel.mLikeType);
                this.activity.mCurrentPortrait = this.activity.mLiveMsglistModel.mPortrait;
                // Stays false for status 3, 4 and 5, so the forecast refresh below is skipped for
                // them.
                boolean isCanForcast = false;
                // Status 0–2 and 6 set a live type and allow the forecast. Status 3–4 start
                // playback, and 5 stops it. Any other value only allows the forecast.
                switch (this.activity.mLiveMsglistModel.mStatus) {
                    case 0:
                    case 1:
                    case 2:
                        // Statuses 0, 1 and 2 share live type 1.
                        this.activity.mLiveRoomChatView.setLiveType(1);
                        isCanForcast = true;
                        break;
                    case 3:
                    case 4:
                        currentGroupId = LiveGroupManager.getInstance().getCurrentGroupId();
                        boolean groupStatusFlag = false;
                        // Playback starts when the manager has no current group, tracks another
                        // group, or reports status 0. A stream already running for this group is
                        // not restarted.
                        if (StringUtils.isNull(currentGroupId) || !TextUtils.equals(currentGroupId, String.valueOf(this.activity.getCurrentGroupId()))) {
                            groupStatusFlag = true;
                        }
                        if (LiveGroupManager.getInstance().getCurrentStatus() == LiveGroupManager.STATUS_IDLE || groupStatusFlag) {
                            // Example: the manager tracks group "12" while this page's group is
                            // 15, so the ids differ and playback starts with this group's stream
                            // id, group id, device id and play URL.
                            this.activity.checkNetworkThenPlayOrRecord(this.activity.getGroupInfo().streamId, String.valueOf(this.activity.getGroupInfo().groupId), String.valueOf(this.activity.getGroupInfo().deviceId), this.activity.getGroupInfo().playUrl, false);
                        }
                        break;
                    case 5:
                        this.activity.mLiveRoomChatView.setLiveType(5);
                        // Status 5 sets live type 5 and stops playback; the forecast stays off.
                        this.activity.stopOrPausePublic();
                        break;
                    case 6:
                        this.activity.mLiveRoomChatView.setLiveType(6);
                        isCanForcast = true;
                        break;
                    default:
                        isCanForcast = true;
                        break;
                }
                // The forecast refreshes only when the status permits it and the model's
                // forenotice flag is set.
                if (isCanForcast && this.activity.mLiveMsglistModel.mCanForenoticeThread) {
                    this.activity.mLiveRoomChatView.refreshForcast();
                }
                if (this.activity.isCompereRole()) {
                    // Only the host gets the check for the black list edit guide.
                    this.activity.checkAddBlackEditGuide();
                }
                // mIsJoin was set above, so this runs on every successful join.
                if (this.activity.mIsJoin) {
                    // All notifications held by LiveGroupNotifyManager are cancelled once the join
                    // succeeds.
                    LiveGroupNotifyManager.getInstance().cancelAll(this.activity.getPageContext().getPageActivity());
                    this.activity.sendQueryLiveGroupConfigMessage();
                    this.activity.sendGetLiveGroupBackgroundsMessage();
                }
            }
        }
    }
}
