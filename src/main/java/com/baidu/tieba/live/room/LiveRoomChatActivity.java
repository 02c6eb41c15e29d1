/*
 * Runs a live-room chat screen on top of the common group chat activity, for both the host
 * (mIsHost) and spectators. onCreate and onNewIntent load LiveMsglistModel from the intent. init
 * then either goes on to initActivity or, when LiveGroupManager is already running kind 1 for
 * another group, asks the user first. initActivity registers every listener before sending the
 * join request. Socket and custom-message listeners then write server responses, live status
 * changes and room commands into the shared model and LiveRoomChatView, while mHandler carries the
 * delayed system-notice pull and the publish countdown. Back key, back button and the exit dialogs
 * stop or pause the live and broadcast a summary intent through setResultBeforeClose.
 */
package com.baidu.tieba.live.room;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.h.b;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.adp.lib.util.i;
import com.baidu.adp.lib.util.k;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.TiebaIMConfig;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.BlackMembersListActivityConfig;
import com.baidu.tbadk.core.atomData.GiftTabActivityConfig;
import com.baidu.tbadk.core.atomData.LiveGroupLikeListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomIntroActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomSettingActivityConfig;
import com.baidu.tbadk.core.atomData.LoginActivityConfig;
import com.baidu.tbadk.core.atomData.PbActivityConfig;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.atomData.WriteActivityConfig;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.data.GroupData;
import com.baidu.tbadk.core.dialog.a;
import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.coreExtra.share.d;
import com.baidu.tbadk.coreExtra.share.f;
import com.baidu.tbadk.util.ChatStatusManager;
import com.baidu.tbadk.util.n;
import com.baidu.tieba.R;
import com.baidu.tieba.im.chat.CommonGroupChatActiviy;
import com.baidu.tieba.im.chat.TalkableActivity;
import com.baidu.tieba.im.chat.al;
import com.baidu.tieba.im.message.RequestGetLivableForumList;
import com.baidu.tieba.im.message.RequestRemoveMembersMessage;
import com.baidu.tieba.im.message.chat.ChatMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveGroupNotifyManager;
import com.baidu.tieba.live.LiveRoomSystemStatic;
import com.baidu.tieba.live.data.LiveChatRoomEventData;
import com.baidu.tieba.live.data.LiveStatusChangeMessage;
import com.baidu.tieba.live.inner.message.RequestGetLiveGroupBackgroundsMessage;
import com.baidu.tieba.live.inner.message.RequestIncrLiveGroupLikeMessage;
import com.baidu.tieba.live.inner.message.RequestJoinLiveGroupMessage;
import com.baidu.tieba.live.inner.message.RequestQueryLiveGroupConfigMessage;
import com.baidu.tieba.live.inner.message.ResponseIncrLiveGroupLikeMessage;
import com.baidu.tieba.live.inner.model.LiveMsglistModel;
import com.baidu.tieba.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.message.RequestLiveReportMessage;
import com.baidu.tieba.live.message.RequestSubscribeLiveGroupMessage;
import com.baidu.tieba.live.mylive.MyLiveFragment;
import com.baidu.tieba.live.mylive.ReadRecordUtil;
import com.baidu.tieba.liveSdk.publisher.Constants;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import protobuf.LiveGroupInfo;

public class LiveRoomChatActivity extends CommonGroupChatActiviy {
    /** The what codes of mHandler's messages, handled by RoomHandlerCallback. */
    static final int MSG_PLAY_OR_RECORD = 1;
    /**
     * Posted by the three sendPullSystemNotice methods and removed again in onNewIntent and, with
     * every other message, in onDestroy.
     */
    static final int MSG_PULL_SYSTEM_NOTICE = 0;
    private static final int REPORT_TYPE_ADV = 3;
    private static final int REPORT_TYPE_OTHER = 4;
    /**
     * 300 seconds, which is 300000 ms, before a host retries the system-notice pull after bad
     * data.
     */
    private static final long RETRY_REQUEST_SYSTEM_NOTICE_WHEN_FAILURE_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(300);
    /**
     * 3 s, which is 3000 ms: the gap between startPublish's countdown animation starting and what
     * 1 reaching RoomHandlerCallback.
     */
    public static final long PLAY_OR_RECORD_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(3);
    /**
     * Prefix tested by buildPortraitShareContent. Any URL that starts with it, "https" included,
     * is shared as a Uri rather than as a bitmap.
     */
    private static String HTTP_STR = "http";
    /**
     * Read by moreItemOnclick: when false, the reminder notice dialog is not opened and a toast
     * shows instead.
     */
    public boolean canSendForeNotice;
    /**
     * Rebuilt on every showForumEditGuideDialog call, so it holds only the most recent guide
     * dialog.
     */
    private com.baidu.tbadk.core.dialog.a mAddBlackGuideDialog;
    LiveMsglistModel mLiveMsglistModel;
    /**
     * Created in initView. Almost every method here dereferences it, so initView must run before
     * listeners or clicks arrive.
     */
    LiveRoomChatView mLiveRoomChatView;
    LiveRoomOperateBtnInNBSwitchable mOperateBtnNBSwitchable;
    public ReminderNoticeDialog mReminderDialog;
    RequestRemoveMembersMessage mRemoveMemberMessage;
    /**
     * Starts false. While it stays false, mRoomChangeListener drops room changes, and onResume
     * neither cancels group notifications nor restarts playback.
     */
    boolean mIsJoin = false;
    /**
     * Set in onClick from the header's canRecordState. startPublish reads it to choose between the
     * 3 s countdown and playing at once. Every dialog path that cancels clears it.
     */
    private boolean mNeedPublishCountdown = false;
    /**
     * Group id that updateGroupNeedStartState starts once a status of 0 arrives. It starts as
     * null, and that method clears it after any status-0 check.
     */
    private String mGroupNeedStartAfterLiveMgrInited = null;
    /**
     * Created on the first non-i.iR() start click and reused after that. Its yes button calls
     * startPublish, which reads mNeedPublishCountdown at click time, not at creation time.
     */
    private com.baidu.tbadk.core.dialog.a mCheckNetDialog = null;
    /**
     * Set by doExitGroup. setResultBeforeClose then reports status 6 for a host in type 3 or 5,
     * and onPause stops offering the group notification.
     */
    private boolean mIsExitGroup = false;
    /**
     * Replaced by a new AlertDialog on every createDialog call. The at and mute buttons dismiss
     * whichever instance is current.
     */
    AlertDialog mAtAndMuteDialog;
    /**
     * true from startPublish's countdown until the handler, a network change or a dialog button
     * clears it. While it is true, startPublish does not play directly.
     */
    boolean counting_flag = false;
    /**
     * Message the host tapped last, saved in onItemViewClick before createDialog. The at and mute
     * buttons read it when clicked, so a later tap changes their target.
     */
    ChatMessage mClickedListenerMsg = null;
    /**
     * Reset to true by onResume, by the network listener and by each dialog path that abandons a
     * publish.
     */
    boolean mIsFirstRequestSystemNoticeWhenFailure = true;
    /**
     * Callback for mHandler: what 0 pulls the room config and re-arms the periodic system notice
     * pull, what 1 ends the publish countdown.
     */
    public final Handler.Callback mHandlerCallback = new RoomHandlerCallback(this);
    /**
     * Built with only a callback, so it is bound to the looper of the thread that constructs the
     * activity. Its callback handles what 0 and what 1.
     */
    final Handler mHandler = new Handler(this.mHandlerCallback);
    /**
     * Handles the 103112 response to doExitGroup's removal request. Success stops the live and
     * finishes the screen. Failure leaves the user in the room with a toast.
     */
    private e mDelGroupListener = new e(103112) {
        @Override
        public void onMessage(SocketResponsedMessage responseMsg) {
            // Only responses whose original message was a RequestRemoveMembersMessage are handled,
            // so 103112 replies to other requests are ignored.
            if (responseMsg != null && responseMsg.getOrginalMessage() instanceof RequestRemoveMembersMessage) {
                LiveRoomChatActivity.this.hideProgressBar();
                if (responseMsg.getError() == 0) {
                    LiveGroupManager.getInstance().stopAnyRunning();
                    LiveRoomChatActivity.this.finish();
                    return;
                }
                String errorString = responseMsg.getErrorString();
                // The server's error text is preferred. exit_group_failed is shown only when that
                // text is null or empty by StringUtils.isNull.
                if (!StringUtils.isNull(errorString)) {
                    LiveRoomChatActivity.this.showToast(errorString);
                } else {
                    LiveRoomChatActivity.this.showToast(R.string.exit_group_failed);
                }
            }
        }
    };
    /**
     * On 2000994, and only while i.iQ() returns false, any pending publish countdown is cancelled
     * and the live is stopped.
     */
    private final CustomMessageListener mNetworkChangedMessageListener = new CustomMessageListener(2000994) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2000994 && !i.iQ()) {
                // The countdown flags are reset only when a countdown is pending. stopAnyRunning
                // below runs either way.
                if (LiveRoomChatActivity.this.counting_flag) {
                    LiveRoomChatActivity.this.mHandler.removeMessages(MSG_PLAY_OR_RECORD);
                    LiveRoomChatActivity.this.counting_flag = false;
                    LiveRoomChatActivity.this.mNeedPublishCountdown = false;
                    LiveRoomChatActivity.this.mIsFirstRequestSystemNoticeWhenFailure = true;
                }
                LiveGroupManager.getInstance().stopAnyRunning();
            }
        }
    };
    /**
     * Replays data sent with 2001161 as an activity result with request 12008 and RESULT_OK.
     * Super's onActivityResult and the RESULT_OK branches here therefore run just as they would
     * for a real result.
     */
    private final CustomMessageListener mLiveRoomCustomMessageListener = new CustomMessageListener(2001161) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2001161) {
                LiveRoomChatActivity.this.onActivityResult(12008, RESULT_OK, (Intent) customResponsedMessage.getData());
            }
        }
    };
    /**
     * A 2001170 broadcast starts the host's publish through startPublish, under the same countdown
     * and counting_flag rules as a button click.
     */
    private final CustomMessageListener mPublishMsgListener = new CustomMessageListener(2001170) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2001170) {
                LiveRoomChatActivity.this.startPublish();
            }
        }
    };
    /**
     * Acts on 2001163 only when the manager's whatIsRunning() is 1 and the broadcast group id
     * equals the manager's current group id.
     */
    private final CustomMessageListener mLiveErrorListener = new CustomMessageListener(2001163) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2001163 && LiveGroupManager.getInstance().whatIsRunning() == 1) {
                // The payload must be a String group id. Any other type throws on this cast.
                String groupId = (String) customResponsedMessage.getData();
                if (!StringUtils.isNull(groupId) && groupId.equals(LiveGroupManager.getInstance().getCurrentGroupId())) {
                    // Idle manager: the host's header shows type 4 and the view type 5, while a
                    // spectator leaves through dealGroupBeDismissed. Any other status shows header
                    // type 7.
                    if (LiveGroupManager.getInstance().getCurrentStatus() == LiveGroupManager.STATUS_IDLE) {
                        if (LiveRoomChatActivity.this.mLiveMsglistModel.mIsHost) {
                            LiveRoomChatActivity.this.mLiveRoomChatView.getLiveRoomChatHeader().setLiveType(4);
                            LiveRoomChatActivity.this.mLiveRoomChatView.setLiveType(5);
                            return;
                        } else {
                            LiveRoomChatActivity.this.dealGroupBeDismissed();
                            return;
                        }
                    }
                    LiveRoomChatActivity.this.mLiveRoomChatView.getLiveRoomChatHeader().setLiveType(7);
                }
            }
        }
    };
    /**
     * From here on isBeMuted is true. onItemViewClick then ignores taps, onItemViewLongClick adds
     * no @, and getDialogOperationItems drops the at entry.
     */
    private final CustomMessageListener mUserBeMuted = new CustomMessageListener(2001169) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2001169 && LiveRoomChatActivity.this.mLiveMsglistModel != null) {
                LiveRoomChatActivity.this.mLiveRoomChatView.setBeMuted(true);
                LiveRoomChatActivity.this.showToast(LiveRoomChatActivity.this.getString(R.string.chat_user_be_muted));
            }
        }
    };
    /** The live manager's status of this room's live, shown as the role's live type. */
    private final CustomMessageListener mLiveStatusListener = new CustomMessageListener(LiveStatusChangeMessage.CMD) {
        // Hosts and spectators map the same status numbers differently, so the role is checked for
        // each message.
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage instanceof LiveStatusChangeMessage && LiveRoomChatActivity.this.isCurrentLiveGroupMessage(((LiveStatusChangeMessage) customResponsedMessage).getData().groupId)) {
                LiveStatusChangeMessage.LiveStatusData liveStatus = ((LiveStatusChangeMessage) customResponsedMessage).getData();
                Integer liveType = LiveRoomChatActivity.this.isCompereRole() ? LiveRoomChatActivity.this.transformLiveStatusToLiveTypeWhenAnnouncer(liveStatus) : LiveRoomChatActivity.this.transformLiveStatusToLiveTypeWhenSpectrum(liveStatus);
                // A null mapping means the status has no live type for this role, and the view
                // keeps its current type.
                if (liveType != null) {
                    LiveRoomChatActivity.this.mLiveRoomChatView.setLiveType(liveType.intValue());
                }
            }
        }
    };
    /** The room's system commands, which a spectator's room follows. */
    private final CustomMessageListener mRoomSystemMessageListener = new CustomMessageListener(LiveRoomSystemStatic.CMD_ROOM_SYSTEM_MESSAGE) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            // The payload is read as a Pair of an Integer group id and a String command id. Other
            // types throw a ClassCastException.
            Pair<?, ?> command = (Pair<?, ?>) customResponsedMessage.getData();
            // Host rooms ignore these commands, and so does any room whose group id does not
            // match.
            if (LiveRoomChatActivity.this.isSpectatorRole() && LiveRoomChatActivity.this.isCurrentLiveGroupMessage((Integer) command.first)) {
                LiveRoomChatActivity.this.dealSpectrumSystemMessage((String) command.second);
            }
        }
    };
    /** The room's group changed: what the room shows of it is updated. */
    private final CustomMessageListener mRoomChangeListener = new CustomMessageListener(LiveRoomSystemStatic.CMD_ROOM_CHANGE) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            Pair<?, ?> change = (Pair<?, ?>) customResponsedMessage.getData();
            // Changes that arrive before mIsJoin becomes true, or that belong to another group,
            // are dropped without being queued.
            if (LiveRoomChatActivity.this.mIsJoin && LiveRoomChatActivity.this.isCurrentLiveGroupMessage((Integer) change.first)) {
                LiveRoomChatActivity.this.updateLiveRoomInfoDataAndRefreshView((LiveChatRoomEventData) change.second);
                LiveRoomChatActivity.this.updateListenerAndLikesDataAndRefreshView((LiveChatRoomEventData) change.second);
            }
        }
    };
    /**
     * Answers each 2001166 broadcast by sending 2003006 with the payload "chat".
     */
    private final CustomMessageListener mCustomMessageListener = new CustomMessageListener(2001166) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            if (customResponsedMessage != null && customResponsedMessage.getCmd() == 2001166) {
                LiveRoomChatActivity.this.sendMessage(new CustomMessage(2003006, "chat"));
            }
        }
    };
    /**
     * Handles the 107108 response to the like request sent from onClick. Success takes the
     * server's liker count. Failure adjusts the local count and shows any server error text.
     */
    private e mLikeGroupListener = new e(107108) {
        @Override
        public void onMessage(SocketResponsedMessage responseMsg) {
            int likeState = 0;
            if (responseMsg != null && (responseMsg.getOrginalMessage() instanceof RequestIncrLiveGroupLikeMessage)) {
                if (responseMsg.getError() == 0 && (responseMsg instanceof ResponseIncrLiveGroupLikeMessage)) {
                    int likers = ((ResponseIncrLiveGroupLikeMessage) responseMsg).getLikers();
                    // A negative count from the server is clamped, so the header never shows fewer
                    // than 0 likers.
                    if (likers < 0) {
                        likers = 0;
                    }
                    LiveRoomChatActivity.this.mLiveMsglistModel.mLikers = likers;
                    // The like state follows the request that succeeded: type 1 likes, type 2 unlikes.
                    LiveRoomChatActivity.this.mLiveMsglistModel.mLikeType = ((RequestIncrLiveGroupLikeMessage) responseMsg.getOrginalMessage()).type == 1 ? 1 : 0;
                    LiveRoomChatHeaderView liveRoomChatHeader = LiveRoomChatActivity.this.mLiveRoomChatView.getLiveRoomChatHeader();
                    // isLikeLiveGroup reads the mLikeType set two lines above, so the header's
                    // like state matches the request that succeeded.
                    if (LiveRoomChatActivity.this.isLikeLiveGroup()) {
                        likeState = 1;
                    }
                    liveRoomChatHeader.setData(likers, likeState);
                    return;
                }
                // For any error except 1700008, changeLikeCountWhenClick moves mLikers by one
                // using the unchanged mLikeType. With 10 likers, a liked room shows 11 and an
                // unliked room shows 9.
                if (responseMsg.getError() != 1700008) {
                    LiveRoomChatActivity.this.changeLikeCountWhenClick();
                    LiveRoomChatActivity.this.mLiveRoomChatView.getLiveRoomChatHeader().setData(LiveRoomChatActivity.this.mLiveMsglistModel.mLikers, LiveRoomChatActivity.this.isLikeLiveGroup() ? 1 : 0);
                }
                // The error text shows for every failed response, 1700008 included.
                if (!StringUtils.isNull(responseMsg.getErrorString())) {
                    LiveRoomChatActivity.this.showToast(responseMsg.getErrorString());
                }
            }
        }
    };
    /**
     * These listeners get this activity and their command number. Most are registered in
     * initActivity, and the two below are registered there under explicit commands.
     */
    private e mJoinListener = new JoinLiveGroupListener(this, 107103);
    private final e mSendReminderNoticeListener = new SendReminderNoticeListener(this, 107107);
    private final e mSubscribeLiveGroupListener = new SubscribeLiveGroupListener(this, 107105);
    private final e mGroupOwnerMuteListener = new GroupOwnerMuteListener(this, 107109);
    boolean mNeedToHintNotifyGroup = false;
    /**
     * Registered in onResume and unregistered in onPause, so home-key broadcasts are seen only
     * while the screen is resumed.
     */
    private HomeReceiver mReceiver = new HomeReceiver();
    /**
     * Installed through setImageSendAuthInIM at the end of initActivity.
     */
    private TalkableActivity.ImageSendAuth mImageSendAuthInIM = new ImageSendAuthChecker(this);
    private final e mQueryLiveGroupConfigListener = new QueryLiveGroupConfigListener(this, 107128);
    private final e mGetLivableForumListListener = new GetLivableForumListListener(this, 107129);
    private final e mGetLiveGroupBackgroundsListener = new GetLiveGroupBackgroundsListener(this, 107135);

    /**
     * Host only. The server interval in hours becomes milliseconds: 2 hours is 7200 s, or 7200000
     * ms. A non-positive interval posts nothing, and a what 0 already pending blocks a second one.
     */
    final void sendPullSystemNoticeMsgRegularTime() {
        if (this.mLiveMsglistModel.mIsHost) {
            long toMillis = TimeUnit.SECONDS.toMillis(this.mLiveMsglistModel.getSystemNoticePullFromServerHours() * 60 * 60);
            if (toMillis > 0 && !this.mHandler.hasMessages(MSG_PULL_SYSTEM_NOTICE)) {
                this.mHandler.sendEmptyMessageDelayed(MSG_PULL_SYSTEM_NOTICE, toMillis);
            }
        }
    }

    /**
     * Host only. Unlike the regular pull, this does not check for a pending what 0, so the 300 s
     * retry can be queued beside one that is already waiting.
     */
    final void sendPullSystemNoticeMsgWhenDataError() {
        if (this.mLiveMsglistModel.mIsHost) {
            this.mHandler.sendEmptyMessageDelayed(MSG_PULL_SYSTEM_NOTICE, RETRY_REQUEST_SYSTEM_NOTICE_WHEN_FAILURE_DELAY_MILLIS);
        }
    }

    /**
     * Host only. Any pending what 0 is removed before the immediate post, so just this one pull is
     * outstanding afterwards.
     */
    final void sendPullSystemNoticeMsgRightNow() {
        if (this.mLiveMsglistModel.mIsHost) {
            this.mHandler.removeMessages(MSG_PULL_SYSTEM_NOTICE);
            this.mHandler.sendEmptyMessage(MSG_PULL_SYSTEM_NOTICE);
        }
    }

    /**
     * Inflates through the page activity's LayoutInflater with no parent, then hands the View to
     * the View overload of setContentView.
     */
    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(getPageContext().getPageActivity()).inflate(layoutResID, null));
    }

    /**
     * Host mapping: STATUS_IDLE gives 6, LiveSenderStatus_RUNNING gives 3 and
     * LiveSenderStatus_PAUSE gives 5. Every other status returns null.
     */
    final Integer transformLiveStatusToLiveTypeWhenAnnouncer(LiveStatusChangeMessage.LiveStatusData liveStatus) {
        switch (liveStatus.status) {
            case LiveGroupManager.STATUS_IDLE:
                return 6;
            case Constants.LiveSenderStatus_RUNNING:
                return 3;
            case Constants.LiveSenderStatus_PAUSE:
                return 5;
            default:
                return null;
        }
    }

    /**
     * Spectator mapping: idle and ended give 6, preparing gives -1, playing gives 3 and paused
     * gives 5. The -1 is the same type initActivity sets before the join reply.
     */
    final Integer transformLiveStatusToLiveTypeWhenSpectrum(LiveStatusChangeMessage.LiveStatusData liveStatus) {
        switch (liveStatus.status) {
            case LiveGroupManager.STATUS_IDLE:
            case LiveGroupManager.STATUS_PLAYER_ENDED:
                return 6;
            case LiveGroupManager.STATUS_PLAYER_PREPARING:
                return -1;
            case LiveGroupManager.STATUS_PLAYER_PLAYING:
                return 3;
            case LiveGroupManager.STATUS_PLAYER_PAUSED:
                return 5;
            default:
                return null;
        }
    }

    @Deprecated
    private void updateGroupNeedStartState(LiveStatusChangeMessage.LiveStatusData message) {
        // Only a status of 0 with a pending group id is acted on. The pending id is cleared even
        // when it names a different group.
        if (message.status == 0 && this.mGroupNeedStartAfterLiveMgrInited != null) {
            if (this.mGroupNeedStartAfterLiveMgrInited.equals(String.valueOf(getGroupInfo().groupId))) {
                // A spectator passes a null stream id, just as playOrRecord does.
                LiveGroupManager.getInstance().playOrRecord(this.mLiveMsglistModel.mIsHost ? getGroupInfo().streamId : null, String.valueOf(getGroupInfo().groupId), String.valueOf(getGroupInfo().deviceId), getGroupInfo().playUrl, false);
            }
            this.mGroupNeedStartAfterLiveMgrInited = null;
        }
    }

    final boolean isCompereRole() {
        return this.mLiveMsglistModel.mIsHost;
    }

    final boolean isSpectatorRole() {
        return !isCompereRole();
    }

    /**
     * Compares string command ids. 310 leaves the room. 307 restarts playback with stopCurrent
     * true. 309 and 304 set types 6 and 1. 318 replays only from type 5 with an idle manager. Any
     * other id does nothing.
     */
    final void dealSpectrumSystemMessage(String commandId) {
        if ("310".equals(commandId)) {
            dealGroupBeDismissed();
        } else if ("307".equals(commandId)) {
            checkNetworkThenPlayOrRecord(getGroupInfo().streamId, String.valueOf(getGroupInfo().groupId), String.valueOf(getGroupInfo().deviceId), getGroupInfo().playUrl, true);
        } else if ("309".equals(commandId)) {
            // Type 6 is set only when the manager is idle, so a 309 arriving during playback
            // leaves the view alone.
            if (this.mLiveRoomChatView.getLiveType() != 6 && LiveGroupManager.getInstance().getCurrentStatus() == LiveGroupManager.STATUS_IDLE) {
                this.mLiveRoomChatView.setLiveType(6);
            }
        } else if ("304".equals(commandId)) {
            if (this.mLiveRoomChatView.getLiveType() != 1) {
                this.mLiveRoomChatView.setLiveType(1);
            }
        } else if ("318".equals(commandId) && this.mLiveRoomChatView.getLiveType() == 5 && LiveGroupManager.getInstance().getCurrentStatus() == LiveGroupManager.STATUS_IDLE) {
            checkNetworkThenPlayOrRecord(getGroupInfo().streamId, String.valueOf(getGroupInfo().groupId), String.valueOf(getGroupInfo().deviceId), getGroupInfo().playUrl, true);
        }
    }

    /**
     * The live is stopped and the view set to type 6 before finish, so nothing keeps running after
     * the screen closes.
     */
    private void dealGroupBeDismissed() {
        LiveGroupManager.getInstance().stopAnyRunning();
        showToast(R.string.live_group_is_dismiss, false);
        this.mLiveRoomChatView.setLiveType(6);
        finish();
    }

    /**
     * Updates the model and view field by field from a room change. The portrait is only stored, a
     * null or empty signature is skipped, and a background change triggers a new backgrounds
     * request.
     */
    final void updateLiveRoomInfoDataAndRefreshView(LiveChatRoomEventData liveChatRoomEventData) {
        String portrait = liveChatRoomEventData.mPortrait;
        // TextUtils.equals treats two nulls as equal and one null as different, so a null field
        // from the server can replace a stored value.
        if (!TextUtils.equals(portrait, this.mLiveMsglistModel.mPortrait)) {
            this.mLiveMsglistModel.mPortrait = portrait;
        }
        String name = liveChatRoomEventData.mName;
        if (!TextUtils.equals(name, this.mLiveMsglistModel.mGroupName)) {
            this.mLiveMsglistModel.mGroupName = name;
            this.mLiveRoomChatView.setTitle(name);
            // onResume sets open flag 9 to true and onPause sets it to false, so a rename raises a
            // notification only while this screen is paused.
            if (!ChatStatusManager.getInst().getIsOpen(9)) {
                notifyGroup(R.string.live_room_notify);
            }
        }
        String signature = liveChatRoomEventData.mSignature;
        // An empty signature is ignored, so a change cannot clear a signature the model already
        // holds.
        if (!TextUtils.isEmpty(signature)) {
            this.mLiveMsglistModel.mSignature = signature;
            this.mLiveRoomChatView.setSignatureText(this.mLiveMsglistModel.mSignature);
        }
        if (liveChatRoomEventData.mIsBgChanged) {
            sendGetLiveGroupBackgroundsMessage();
        }
        String intro = liveChatRoomEventData.mIntro;
        if (!TextUtils.equals(intro, this.mLiveMsglistModel.mGroupIntro)) {
            this.mLiveMsglistModel.mGroupIntro = intro;
            this.mLiveRoomChatView.setNoticeText(this.mLiveMsglistModel.mGroupIntro);
        }
    }

    /**
     * Listener count, liker count and liker list are taken as sent, without clamping. mLikeType is
     * kept, so the like button state does not change here.
     */
    final void updateListenerAndLikesDataAndRefreshView(LiveChatRoomEventData liveChatRoomEventData) {
        this.mLiveMsglistModel.mListeners = liveChatRoomEventData.mListeners;
        this.mLiveRoomChatView.setUserCount(this.mLiveMsglistModel.mListeners);
        this.mLiveMsglistModel.mLikers = liveChatRoomEventData.mLikers;
        this.mLiveMsglistModel.mLikeUserList = liveChatRoomEventData.mLikeUserList;
        this.mLiveRoomChatView.setData(this.mLiveMsglistModel.mLikeUserList, this.mLiveMsglistModel.mLikers, this.mLiveMsglistModel.mLikeType);
    }

    /**
     * Sends nothing when the model has no group. Otherwise the small size comes from the header
     * and the big size from the first two entries of k.N's array.
     */
    final void sendGetLiveGroupBackgroundsMessage() {
        RequestGetLiveGroupBackgroundsMessage requestGetLiveGroupBackgroundsMessage = new RequestGetLiveGroupBackgroundsMessage();
        GroupData group = this.mLiveMsglistModel.getGroup();
        if (group != null) {
            requestGetLiveGroupBackgroundsMessage.groupId = group.getGroupId();
            readHeaderWidthAndHeightToSetSmallProperty(requestGetLiveGroupBackgroundsMessage);
            int[] screenSize = k.N(getPageContext().getPageActivity());
            requestGetLiveGroupBackgroundsMessage.bigWidth = screenSize[0];
            requestGetLiveGroupBackgroundsMessage.bigHeight = screenSize[1];
            sendMessage(requestGetLiveGroupBackgroundsMessage);
        }
    }

    /**
     * The small size is set only when the header exists and both of its background dimensions are
     * positive. Otherwise the small fields keep their defaults. The same message is returned
     * either way.
     */
    private RequestGetLiveGroupBackgroundsMessage readHeaderWidthAndHeightToSetSmallProperty(RequestGetLiveGroupBackgroundsMessage message) {
        int backgroundsViewWidth;
        int backgroundsViewHeight;
        LiveRoomChatHeaderView liveRoomChatHeader = this.mLiveRoomChatView.getLiveRoomChatHeader();
        if (liveRoomChatHeader != null && (backgroundsViewWidth = liveRoomChatHeader.getBackgroundsViewWidth()) > 0 && (backgroundsViewHeight = liveRoomChatHeader.getBackgroundsViewHeight()) > 0) {
            message.smallWidth = liveRoomChatHeader.getBackgroundsViewWidth();
            message.smallHeight = liveRoomChatHeader.getBackgroundsViewHeight();
            return message;
        }
        return message;
    }

    /**
     * False for a null id or null group info. Integer.equals compares values, so two distinct
     * boxes holding the same group id still match.
     */
    final boolean isCurrentLiveGroupMessage(Integer groupId) {
        if (groupId == null || getGroupInfo() == null || !groupId.equals(getGroupInfo().groupId)) {
            return false;
        }
        return true;
    }

    /**
     * Moves the cached count by one in the direction of the current like state. Liked: 4 becomes
     * 5. Not liked: 4 becomes 3, and 0 stays 0.
     */
    final void changeLikeCountWhenClick() {
        int likers = this.mLiveMsglistModel.mLikers;
        if (isLikeLiveGroup()) {
            likers++;
        } else if (likers > 0) {
            likers--;
        }
        this.mLiveMsglistModel.mLikers = likers;
    }

    final boolean isLikeLiveGroup() {
        return this.mLiveMsglistModel.mLikeType == 1;
    }

    /**
     * Host only. Pauses through the manager using the group id as a string, so getGroupInfo must
     * be non-null here.
     */
    public void stopOrPausePublic() {
        if (this.mLiveMsglistModel.mIsHost) {
            LiveGroupManager.getInstance().pausePublish(String.valueOf(getGroupInfo().groupId));
        }
    }

    /**
     * When i.iQ() is false, only the neterror toast shows. When i.iR() is false, the user must
     * confirm first. Otherwise playOrRecord runs at once.
     */
    final void checkNetworkThenPlayOrRecord(final String streamId, final String groupId, final String deviceId, final String playUrl, final boolean stopCurrent) {
        if (!i.iQ()) {
            showToast(R.string.neterror);
        } else if (!i.iR()) {
            // Each call shows its own dialog, whose buttons keep this call's arguments.
            new com.baidu.tbadk.core.dialog.a(getPageContext().getPageActivity()).cE("").ai(false).bG(this.mLiveMsglistModel.mIsHost ? R.string.live_chat_room_nonwifi_prompts_pub : R.string.live_chat_room_nonwifi_prompts_play).a(new a.InterfaceC0033a() {
                @Override
                public void onCancelListener(DialogInterface dialog) {
                    LiveRoomChatActivity.this.counting_flag = false;
                    LiveRoomChatActivity.this.mIsFirstRequestSystemNoticeWhenFailure = true;
                }
            }).a(this.mLiveMsglistModel.mIsHost ? R.string.live_chat_room_nonwifi_prompts_pub_yes : R.string.live_chat_room_nonwifi_prompts_play_yes, new a.b() {
                @Override
                public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                    // The yes button plays with this call's stopCurrent and then clears both
                    // countdown flags.
                    LiveRoomChatActivity.this.playOrRecord(streamId, groupId, deviceId, playUrl, stopCurrent);
                    LiveRoomChatActivity.this.mNeedPublishCountdown = false;
                    LiveRoomChatActivity.this.counting_flag = false;
                    dialog.dismiss();
                }
            }).b(this.mLiveMsglistModel.mIsHost ? R.string.live_chat_room_nonwifi_prompts_pub_no : R.string.live_chat_room_nonwifi_prompts_play_no, new a.b() {
                @Override
                public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                    LiveRoomChatActivity.this.counting_flag = false;
                    LiveRoomChatActivity.this.mIsFirstRequestSystemNoticeWhenFailure = true;
                    LiveRoomChatActivity.this.mNeedPublishCountdown = false;
                    dialog.dismiss();
                }
            }).b(getPageContext()).tf();
        } else {
            playOrRecord(streamId, groupId, deviceId, playUrl, stopCurrent);
        }
    }

    public void playOrRecord(String streamId, String groupId, String deviceId, String playUrl, boolean stopCurrent) {
        // Only stopCurrent and the host or spectator role reach the manager. The four string arguments
        // are ignored and every value is reread from getGroupInfo(), so
        // mLiveMsglistModel.mGroupInfo must be set before any caller gets here. Spectators always
        // pass a null stream id.
        LiveGroupManager.getInstance().playOrRecord(this.mLiveMsglistModel.mIsHost ? getGroupInfo().streamId : null, String.valueOf(getGroupInfo().groupId), String.valueOf(getGroupInfo().deviceId), getGroupInfo().playUrl, stopCurrent);
    }

    @Override
    public void onItemViewLongClick(View v, int viewType, int position, long viewTag) {
        if (this.mLiveRoomChatView.isBeMuted()) {
            super.onItemViewLongClick(v, viewType, position, viewTag);
            return;
        }
        super.onItemViewLongClick(v, viewType, position, viewTag);
        switch (viewType) {
            case 2:
                ChatMessage msg = this.mListModel.getMsg(position);
                if (msg != null && msg.getUserInfo() != null && msg.getUserInfo().getUserName() != null) {
                    String userName = msg.getUserInfo().getUserName();
                    this.mLiveRoomChatView.addAt2SendMsg(userName);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Builds the host's at and mute dialog from a custom layout. It is created anew on every tap
     * and applies to mClickedListenerMsg.
     */
    private void createDialog() {
        View dialogView = LayoutInflater.from(getPageContext().getPageActivity()).inflate(R.layout.at_and_mute_dialog, null);
        LinearLayout atButton = (LinearLayout) dialogView.findViewById(R.id.at);
        atButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiveRoomChatActivity.this.mClickedListenerMsg != null && LiveRoomChatActivity.this.mClickedListenerMsg.getUserInfo() != null && LiveRoomChatActivity.this.mClickedListenerMsg.getUserInfo().getUserName() != null) {
                    String userName = LiveRoomChatActivity.this.mClickedListenerMsg.getUserInfo().getUserName();
                    LiveRoomChatActivity.this.mLiveRoomChatView.addAt2SendMsg(userName);
                    LiveRoomChatActivity.this.mAtAndMuteDialog.dismiss();
                }
            }
        });
        LinearLayout muteButton = (LinearLayout) dialogView.findViewById(R.id.mute);
        muteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LiveRoomChatActivity.this.mClickedListenerMsg != null) {
                    LiveRoomChatActivity.this.sendUserMuteMessage(LiveRoomChatActivity.this.mClickedListenerMsg);
                    LiveRoomChatActivity.this.mAtAndMuteDialog.dismiss();
                }
            }
        });
        this.mAtAndMuteDialog = new AlertDialog.Builder(getActivity()).create();
        // The custom layout is set on the window after show, replacing the content the AlertDialog
        // put there.
        this.mAtAndMuteDialog.show();
        this.mAtAndMuteDialog.getWindow().setContentView(dialogView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isLiving;
        boolean handled = false;
        // The first back press only closes the input. A back press in
        // live type 3 or 5 asks for confirmation. Any other back press stops the manager,
        // publishes the result and lets super handle the key. Every other key returns false
        // without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!this.mLiveRoomChatView.isHideInput()) {
                this.mLiveRoomChatView.hideInput();
                handled = true;
            } else {
                if (this.mLiveRoomChatView.getLiveType() != 3) {
                    isLiving = this.mLiveRoomChatView.getLiveType() == 5;
                } else {
                    isLiving = true;
                }
                if (isLiving) {
                    showBackDialog();
                    handled = true;
                } else {
                    LiveGroupManager.getInstance().stopAnyRunning();
                    setResultBeforeClose();
                    // Only this path reaches super.onKeyDown. It runs after the manager stops and
                    // the result intent goes out.
                    handled = super.onKeyDown(keyCode, event);
                }
            }
        }
        return handled;
    }

    @Override
    protected void sendTextMsg() {
        super.sendTextMsg();
        if (!this.mLiveRoomChatView.canStartupMiniHeaderView()) {
            this.mLiveRoomChatView.hideInput();
        }
    }

    /**
     * Builds the summary intent for the room list. Type 1 reports 1. Types 3 and 5 report 3,
     * except for a host who has exited, which gets 6. Anything else reports 6. The intent goes out
     * as a 2001338 broadcast, not through setResult.
     */
    final void setResultBeforeClose() {
        Intent intent = new Intent();
        switch (this.mLiveRoomChatView.getLiveType()) {
            case 1:
                intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_STATUS, 1);
                break;
            default:
                intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_STATUS, 6);
                break;
            case 3:
            case 5:
                // Example: a host in type 5 after doExitGroup reports 6, while a spectator in type
                // 5 after exiting still reports 3.
                if (!this.mIsExitGroup || !this.mLiveMsglistModel.mIsHost) {
                    intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_STATUS, 3);
                    break;
                } else {
                    intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_STATUS, 6);
                    break;
                }
            case 6:
                intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_STATUS, 6);
                break;
        }
        intent.putExtra(MyLiveFragment.SUBSCRIBED, this.mLiveMsglistModel.mIsSubscribed);
        // mCurrentPortrait is null until an activity result with result code 10 carries a
        // portrait.
        intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_PORTRAIT, this.mCurrentPortrait);
        intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_INTRO, this.mLiveMsglistModel.mGroupIntro);
        intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_LIKERS, this.mLiveMsglistModel.mLikers);
        intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_NAME, this.mLiveMsglistModel.mGroupName);
        intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_ONLINE_NUM, this.mLiveMsglistModel.mListeners);
        intent.putExtra(MyLiveFragment.MY_SELECT_LIVE_LABEL, this.mLiveMsglistModel.mLabelName);
        intent.putExtra(MyLiveFragment.IS_EXIT_GROUP, this.mIsExitGroup);
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2001338, intent));
    }

    /**
     * Filled only by onActivityResult's result code 10 branch, then passed on in
     * setResultBeforeClose.
     */
    String mCurrentPortrait;

    /**
     * Asks through DialogUtil, and once the user confirms, sends a gag request for the sender of
     * msg in the current group and shows the progress bar.
     */
    private void sendUserMuteMessage(final ChatMessage msg) {
        DialogUtil.liveRoomChatMuteUserDialog(getPageContext().getPageActivity(), new DialogUtil.LiveRoomMuteStateListener() {
            @Override
            protected void onYes(long muteTime) {
                // The owner's gag (type 1) puts the user on the group's black list until it is lifted there.
                RequestLiveGroupOwnerGagMessage requestUserMuteMessage = new RequestLiveGroupOwnerGagMessage();
                requestUserMuteMessage.setGroupId(LiveRoomChatActivity.this.getCurrentGroupId());
                requestUserMuteMessage.setType(1);
                // The user id is sent as a one-id string, and msg must still have user info when
                // onYes runs.
                requestUserMuteMessage.setUserIds(String.valueOf(msg.getUserInfo().getUserId()));
                requestUserMuteMessage.setUserNames(msg.getUserInfo().getUserName());
                LiveRoomChatActivity.this.sendMessage(requestUserMuteMessage);
                LiveRoomChatActivity.this.showProgressBar();
            }
        });
    }

    @Override
    protected void refreshHeadIcon() {
        super.refreshHeadIcon();
        final GroupData group = this.mLiveMsglistModel.getGroup();
        if (group != null) {
            String name = group.getName();
            if (!TextUtils.isEmpty(name)) {
                this.mLiveRoomChatView.refreshHeaderFooter(name, true);
            }
            n.b(new n.a<String, Object>() {
                @Override
                public String doBackgroundTask() {
                    String imgUrl = group.getImgUrl();
                    // The group image URL is used when present, otherwise the model's portrait,
                    // which may be null.
                    return !StringUtils.isNull(imgUrl) ? imgUrl : LiveRoomChatActivity.this.mLiveMsglistModel.mPortrait;
                }
            }, new n.b<String, String>() {
                @Override
                public void doInUIThread(String headPath) {
                    // A null path leaves the current head icon. The official badge is shown only
                    // when getIsOfficial is 1.
                    if (headPath != null) {
                        LiveRoomChatActivity.this.mLiveRoomChatView.setHeadIcon(headPath, group.getIsOfficial() == 1);
                    }
                }
            });
        }
    }

    @Override
    protected void regReceiver() {
        super.regReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        long currentTimeMillis = System.currentTimeMillis();
        long timeDuration = (currentTimeMillis - this.mEnterTime) / 1000;
        if (this.mNeedToHintNotifyGroup && !this.mIsExitGroup && getGroupInfo() != null) {
            int currentStatus = LiveGroupManager.getInstance().getCurrentStatus();
            if (currentStatus == Constants.LiveSenderStatus_RUNNING || currentStatus == Constants.LiveSenderStatus_PAUSE || currentStatus == LiveGroupManager.STATUS_PLAYER_PAUSED || currentStatus == LiveGroupManager.STATUS_PLAYER_PLAYING) {
                notifyGroup(R.string.live_room_notify);
            }
        }
        // Pairs with the registration in onResume, which happens before every pause.
        unregisterReceiver(this.mReceiver);
        ChatStatusManager.getInst().setIsOpen(9, false);
        // A pending countdown is dropped, so what 1 cannot fire while the screen is paused.
        if (this.mHandler.hasMessages(MSG_PLAY_OR_RECORD)) {
            this.mHandler.removeMessages(MSG_PLAY_OR_RECORD);
        }
    }

    /**
     * Set in onResume and used in onPause to compute the visit length in seconds.
     */
    private long mEnterTime;
    /**
     * Loaded from the model in onCreate and onNewIntent, and set to true by
     * checkAddBlackEditGuide.
     */
    private boolean mHasShowBlackEditGuide;

    /**
     * Hands role, string id, group name, group, forum name and play URL to LiveGroupNotifyManager.
     * getGroupInfo must be non-null.
     */
    private void notifyGroup(int id) {
        LiveGroupNotifyManager.getInstance().notifyGroup(getPageContext().getPageActivity(), this.mLiveMsglistModel.mIsHost, id, this.mLiveMsglistModel.mGroupName, this.mLiveMsglistModel.getGroup(), this.mLiveMsglistModel.mForumName, getGroupInfo().playUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mEnterTime = System.currentTimeMillis();
        this.mNeedToHintNotifyGroup = false;
        ChatStatusManager.getInst().setIsOpen(9, true);
        if (this.mIsJoin) {
            LiveGroupNotifyManager.getInstance().cancelAll(getPageContext().getPageActivity());
        }
        // Restarts playback after a pause, but only for a joined room showing type 3 while the
        // manager is idle. stopCurrent is false here.
        if (this.mIsJoin && LiveGroupManager.getInstance().getCurrentStatus() == LiveGroupManager.STATUS_IDLE && this.mLiveRoomChatView.getLiveType() == 3) {
            checkNetworkThenPlayOrRecord(getGroupInfo().streamId, String.valueOf(getGroupInfo().groupId), String.valueOf(getGroupInfo().deviceId), getGroupInfo().playUrl, false);
        }
        IntentFilter intentFilter = new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS");
        // Priority 1000 places this receiver early among ordered receivers for the
        // close-system-dialogs broadcast.
        intentFilter.setPriority(1000);
        registerReceiver(this.mReceiver, intentFilter);
        this.mIsFirstRequestSystemNoticeWhenFailure = true;
    }

    /**
     * A null manager group id counts as a different group. Neither dialog button calls
     * initActivity: cancel only finishes, confirm finishes and stops the running live.
     */
    private void init() {
        if (LiveGroupManager.getInstance().whatIsRunning() == 1) {
            if (LiveGroupManager.getInstance().getCurrentGroupId() != null && LiveGroupManager.getInstance().getCurrentGroupId().equals(String.valueOf(getCurrentGroupId()))) {
                initActivity();
                return;
            } else {
                new com.baidu.tbadk.core.dialog.a(getPageContext().getPageActivity()).cE("").ai(false).bG(R.string.live_check_group).a(R.string.cancel, new a.b() {
                    @Override
                    public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                        LiveRoomChatActivity.this.finish();
                    }
                }).b(R.string.confirm, new a.b() {
                    @Override
                    public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                        LiveRoomChatActivity.this.finish();
                        LiveGroupManager.getInstance().stopAnyRunning();
                    }
                }).b(getPageContext()).tf();
                return;
            }
        }
        initActivity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        this.mHandler.removeMessages(MSG_PULL_SYSTEM_NOTICE);
        this.mLiveRoomChatView.onDestory();
        super.onNewIntent(intent);
        this.mLiveMsglistModel.initBundle(getIntent(), null);
        this.mHasShowBlackEditGuide = this.mLiveMsglistModel.hasShowAddBlackGuide();
        init();
        this.mLiveRoomChatView.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnabled(false);
        this.mLiveMsglistModel.initBundle(getIntent(), savedInstanceState);
        this.mHasShowBlackEditGuide = this.mLiveMsglistModel.hasShowAddBlackGuide();
        init();
    }

    /**
     * Listeners are registered before sendJoinMsg so the join response always has a listener. The
     * header stays hidden and the loading view shows until the join response arrives.
     */
    final void initActivity() {
        registerListener(this.mLiveErrorListener);
        registerListener(this.mNetworkChangedMessageListener);
        registerListener(this.mLiveRoomCustomMessageListener);
        registerListener(this.mCustomMessageListener);
        registerListener(this.mLikeGroupListener);
        registerListener(this.mJoinListener);
        registerListener(this.mDelGroupListener);
        registerListener(this.mGroupOwnerMuteListener);
        this.mGroupOwnerMuteListener.setSelfListener(true);
        registerListener(this.mUserBeMuted);
        registerListener(this.mPublishMsgListener);
        registerListener(this.mQueryLiveGroupConfigListener);
        registerListener(this.mGetLivableForumListListener);
        this.mGetLivableForumListListener.setSelfListener(true);
        registerListener(this.mGetLiveGroupBackgroundsListener);
        registerListener(this.mLiveStatusListener);
        registerListener(this.mRoomSystemMessageListener);
        registerListener(this.mRoomChangeListener);
        // The manager is initialised before its current group and status are read further down.
        LiveGroupManager.getInstance().init();
        this.mLiveRoomChatView.isHideBtnSpark(true);
        if (this.mLiveRoomChatView.getLiveRoomChatHeader() != null) {
            this.mLiveRoomChatView.getLiveRoomChatHeader().setVisibility(View.GONE);
        }
        showLoadingView(this.mLiveRoomChatView.getLoadingViewParent(), false, (int) getResources().getDimension(R.dimen.ds360));
        registerListener(107105, this.mSubscribeLiveGroupListener);
        registerListener(107107, this.mSendReminderNoticeListener);
        sendJoinMsg();
        ReadRecordUtil.read(getCurrentGroupId());
        // Type -1 is the default until the join reply. It becomes 3 only when the manager is
        // already playing or publishing this same group.
        this.mLiveRoomChatView.setLiveType(-1);
        String currentGroupId = LiveGroupManager.getInstance().getCurrentGroupId();
        if (!StringUtils.isNull(currentGroupId)) {
            if (!currentGroupId.equals(String.valueOf(getCurrentGroupId()))) {
                // A manager holding another group is stopped without asking. init's dialog covers
                // only kind 1.
                LiveGroupManager.getInstance().stopAnyRunning();
            } else if (LiveGroupManager.getInstance().getCurrentStatus() == LiveGroupManager.STATUS_PLAYER_PLAYING || LiveGroupManager.getInstance().getCurrentStatus() == Constants.LiveSenderStatus_RUNNING) {
                this.mLiveRoomChatView.setLiveType(3);
            }
        }
        this.mLiveRoomChatView.getBtnBack().setOnClickListener(this);
        setImageSendAuthInIM(this.mImageSendAuthInIM);
    }

    /**
     * Shown at most once. saveHasShowAddBlackGuide persists the flag, so later visits skip the
     * dialog.
     */
    final void checkAddBlackEditGuide() {
        if (!this.mHasShowBlackEditGuide) {
            showForumEditGuideDialog();
            this.mHasShowBlackEditGuide = true;
            this.mLiveMsglistModel.saveHasShowAddBlackGuide();
        }
    }

    /**
     * Builds a new one-button guide dialog on every call. The button only dismisses it.
     */
    public void showForumEditGuideDialog() {
        this.mAddBlackGuideDialog = new com.baidu.tbadk.core.dialog.a(getActivity());
        this.mAddBlackGuideDialog.bG(R.string.live_room_add_black_guide);
        this.mAddBlackGuideDialog.a(getResources().getString(R.string.group_create_private_isee), new a.b() {
            @Override
            public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                dialog.dismiss();
            }
        });
        this.mAddBlackGuideDialog.b(getPageContext());
        this.mAddBlackGuideDialog.tf();
    }

    /**
     * Without a group, no join is sent and the view goes straight to type 6.
     */
    final void sendJoinMsg() {
        if (this.mLiveMsglistModel.getGroup() != null) {
            RequestJoinLiveGroupMessage message = new RequestJoinLiveGroupMessage();
            message.groupId = getCurrentGroupId();
            sendMessage(message);
            return;
        }
        this.mLiveRoomChatView.setLiveType(6);
    }

    /**
     * The groupId passed to bindDataAndRefresh stays 0 when the model has no group, so the view
     * still binds with no room.
     */
    protected void initView() {
        this.mLiveRoomChatView = new LiveRoomChatView(this, this.mListModel.getIsAcceptNotify());
        setMsgListView(this.mLiveRoomChatView);
        this.mLiveRoomChatView.setInputMethodManager((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        int groupId = 0;
        if (this.mLiveMsglistModel.getGroup() != null) {
            groupId = getCurrentGroupId();
            this.mLiveRoomChatView.refreshHeaderFooter(this.mLiveMsglistModel.getGroup().getName(), true);
        }
        this.mLiveRoomChatView.bindDataAndRefresh(this.mLiveMsglistModel.getData(), groupId);
        this.mLiveRoomChatView.getMoreView().setReportListener(new LiveRoomMoreView.a() {
            @Override
            public void onReportClick(int adId, int source) {
                RequestLiveReportMessage requestLiveReportMessage = new RequestLiveReportMessage();
                requestLiveReportMessage.groupId = LiveRoomChatActivity.this.getCurrentGroupId();
                requestLiveReportMessage.type = adId;
                LiveRoomChatActivity.this.sendMessage(requestLiveReportMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TbadkApplication.getInst().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("live_room_chat_page_author_id", "").commit();
        ChatStatusManager.getInst().setCurId(9, "");
        this.mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        boolean isLiving;
        if (v == this.mLiveRoomChatView.getBtnBack()) {
            if (this.mLiveRoomChatView.getLiveType() != 3) {
                isLiving = this.mLiveRoomChatView.getLiveType() == 5;
            } else {
                isLiving = true;
            }
            if (isLiving) {
                if (this.mLiveMsglistModel.mIsHost) {
                    showBackDialog();
                    return;
                } else {
                    this.mNeedToHintNotifyGroup = true;
                }
            } else {
                LiveGroupManager.getInstance().stopAnyRunning();
            }
            setResultBeforeClose();
        }
        super.onClick(v);
        if (v == this.mLiveRoomChatView.getMoreButton()) {
            this.mLiveRoomChatView.initMoreView(this);
            this.mLiveRoomChatView.showMore();
        } else if (v == this.mLiveRoomChatView.getBtnLiveSpark()) {
            startupMiniHeaderView();
            this.mLiveRoomChatView.showInput();
        } else if (v == this.mLiveRoomChatView.getBtnLiveStop() || (v == this.mLiveRoomChatView.getLiveRoomChatHeader().getLiveStateView() && this.mLiveRoomChatView.getLiveRoomChatHeader().isLiveStarted())) {
            if (!k.jh()) {
                showToast(R.string.neterror);
            } else if (this.mLiveMsglistModel.mIsHost && getGroupInfo() != null) {
                stopOrPausePublic();
            }
        } else if (v == this.mLiveRoomChatView.getBtnLiveLive() || (v == this.mLiveRoomChatView.getLiveRoomChatHeader().getLiveStateView() && !this.mLiveRoomChatView.getLiveRoomChatHeader().isLiveStarted())) {
            if (this.mLiveMsglistModel.mIsHost && getGroupInfo() != null) {
                LiveRoomChatHeaderView liveRoomChatHeader = this.mLiveRoomChatView.getLiveRoomChatHeader();
                if ((v == liveRoomChatHeader.getLiveStateView() && liveRoomChatHeader.canRecordState()) || (v == this.mLiveRoomChatView.getBtnLiveLive() && liveRoomChatHeader.canRecordState())) {
                    this.mNeedPublishCountdown = true;
                } else {
                    this.mNeedPublishCountdown = false;
                }
                if (!i.iQ()) {
                    showToast(R.string.neterror);
                } else if (!i.iR()) {
                    // The dialog is built once and shown again on later taps. Its no button clears
                    // the same flags the other cancel paths clear.
                    if (this.mCheckNetDialog == null) {
                        this.mCheckNetDialog = new com.baidu.tbadk.core.dialog.a(getPageContext().getPageActivity()).cE("").ai(false).bG(R.string.live_chat_room_nonwifi_prompts_pub).a(R.string.live_chat_room_nonwifi_prompts_pub_yes, new a.b() {
                            @Override
                            public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                                LiveRoomChatActivity.this.startPublish();
                                dialog.dismiss();
                            }
                        }).b(R.string.live_chat_room_nonwifi_prompts_pub_no, new a.b() {
                            @Override
                            public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                                LiveRoomChatActivity.this.counting_flag = false;
                                LiveRoomChatActivity.this.mNeedPublishCountdown = false;
                                LiveRoomChatActivity.this.mIsFirstRequestSystemNoticeWhenFailure = true;
                                dialog.dismiss();
                            }
                        }).b(getPageContext());
                        this.mCheckNetDialog.tf();
                    } else {
                        this.mCheckNetDialog.tf();
                    }
                } else {
                    startPublish();
                }
            }
        } else if (v == this.mLiveRoomChatView.getLiveRoomChatForcast().getForcastBtn()) {
            // Opens the post editor with request code 13003, then fills the live fields from the
            // model and group info. getGroupInfo must be non-null.
            WriteActivityConfig writeActivityConfig = new WriteActivityConfig(getPageContext().getPageActivity(), 0, String.valueOf(getGroupInfo().forumId), this.mLiveMsglistModel.mForumName, null, null, 0, null, 13003, false, false, null, false, false, null, null, null, 0);
            writeActivityConfig.toLivePost(getGroupInfo().groupId, this.mLiveMsglistModel.mPortrait, this.mLiveMsglistModel.mGroupName, this.mLiveMsglistModel.mListeners, this.mLiveMsglistModel.mLikers, getGroupInfo().publisherName, this.mLiveMsglistModel.mPortrait, this.mLiveMsglistModel.mGroupIntro);
            sendMessage(new CustomMessage(2002001, writeActivityConfig));
        } else if (this.mLiveRoomChatView.getLiveRoomChatForcast().getLiveRoomCloseBtn() == v) {
            this.mLiveRoomChatView.getLiveRoomChatForcast().setVisibility(View.GONE);
        } else if (this.mLiveRoomChatView.getLiveRoomChatHeader().getAnnouncerHeadView() == v) {
            startPersonInfoActivity();
        } else if (this.mLiveRoomChatView.getLiveRoomChatHeader().getSettingButton() == v) {
            if (this.mLiveMsglistModel.mIsHost) {
                LiveRoomSettingActivityConfig liveRoomSettingActivityConfig = new LiveRoomSettingActivityConfig(getPageContext().getPageActivity(), getCurrentGroupId());
                sendMessage(new CustomMessage(2002001, liveRoomSettingActivityConfig));
            }
        } else if (this.mLiveRoomChatView.getLiveRoomChatHeader().getLiveRoomLike() == v) {
            // Already liked sends type 2, otherwise type 1. A type 1 from a user who is not
            // subscribed also carries subType 1. The count updates when mLikeGroupListener gets
            // the reply.
            if (this.mLiveRoomChatView.getLiveRoomChatHeader().canSendPraiseToServer() && getGroupInfo() != null) {
                RequestIncrLiveGroupLikeMessage requestIncrLiveGroupLikeMessage = new RequestIncrLiveGroupLikeMessage();
                requestIncrLiveGroupLikeMessage.groupId = getGroupInfo().groupId;
                if (this.mLiveRoomChatView.getLiveRoomChatHeader().getIsLike() == 1) {
                    requestIncrLiveGroupLikeMessage.type = 2;
                } else {
                    requestIncrLiveGroupLikeMessage.type = 1;
                    if (!this.mLiveMsglistModel.mIsSubscribed) {
                        requestIncrLiveGroupLikeMessage.subType = 1;
                    }
                }
                sendMessage(requestIncrLiveGroupLikeMessage);
            } else if (!this.mLiveRoomChatView.getLiveRoomChatHeader().canSendPraiseToServer()) {
                // The host's like count shows who likes the room.
                openLikeListActivity();
            }
        } else if (v == this.mLiveRoomChatView.getOperateButtonInNavBar()) {
            if (this.mOperateBtnNBSwitchable != null) {
                this.mOperateBtnNBSwitchable.onClick();
            }
        } else if (v == this.mLiveRoomChatView.getBtnLiveGift()) {
            String authorId = this.mLiveMsglistModel.authorId;
            if (!StringUtils.isNull(authorId)) {
                GiftTabActivityConfig giftTabActivityConfig = new GiftTabActivityConfig(getPageContext().getPageActivity(), b.c(authorId, 0L), this.mLiveMsglistModel.publisherName, "android_live_room");
                sendMessage(new CustomMessage(2002001, giftTabActivityConfig));
            }
        }
    }

    /**
     * Opened for result under request code 23002.
     */
    private void startBlackMembersListActivity() {
        BlackMembersListActivityConfig blackMembersListActivityConfig = new BlackMembersListActivityConfig(getPageContext().getPageActivity(), String.valueOf(getCurrentGroupId()));
        blackMembersListActivityConfig.setIntentAction(IntentAction.ActivityForResult);
        blackMembersListActivityConfig.setRequestCode(23002);
        sendMessage(new CustomMessage(2002001, blackMembersListActivityConfig));
    }

    /**
     * The profile opens only when both the id string and the name pass the StringUtils null
     * checks.
     */
    private void startPersonInfoActivity() {
        String publisherId = String.valueOf(this.mLiveMsglistModel.publisherId);
        String publisherName = this.mLiveMsglistModel.publisherName;
        if (!StringUtils.isNull(publisherId) && !StringUtils.isNULL(publisherName)) {
            PersonInfoActivityConfig personInfoActivityConfig = new PersonInfoActivityConfig(getPageContext().getPageActivity(), publisherId, publisherName);
            sendMessage(new CustomMessage(2002003, personInfoActivityConfig));
        }
    }

    private void startupMiniHeaderView() {
        if (this.mLiveRoomChatView.canStartupMiniHeaderView()) {
            startLargeHeadSwitchToMini();
        }
    }

    /**
     * Copies portrait, listeners, live type, likers, signature, publisher name and VIP flag into
     * the mini header. It does nothing when the mini header cannot start.
     */
    final void updateMiniHeadViewInfo() {
        if (this.mLiveRoomChatView.canStartupMiniHeaderView()) {
            LiveRoomChatMiniHeaderView miniHeaderView = this.mLiveRoomChatView.getMiniHeaderView();
            miniHeaderView.setHeaderImage(this.mLiveMsglistModel.mPublisherPortrait);
            miniHeaderView.setUserCount(this.mLiveMsglistModel.mListeners);
            miniHeaderView.setLiveType(this.mLiveRoomChatView.getLiveType());
            miniHeaderView.setLikeCount(this.mLiveMsglistModel.mLikers);
            miniHeaderView.setSignatureText(this.mLiveMsglistModel.mSignature);
            miniHeaderView.setAnnouncerName(this.mLiveMsglistModel.publisherName);
            miniHeaderView.setVip(this.mLiveMsglistModel.mIsVip);
        }
    }

    private void startLargeHeadSwitchToMini() {
        if (this.mLiveRoomChatView.canStartupMiniHeaderView()) {
            final LiveRoomChatHeaderView liveRoomChatHeader = this.mLiveRoomChatView.getLiveRoomChatHeader();
            int measuredHeight = liveRoomChatHeader.getMeasuredHeight();
            // Slides the header up by its own measured height over 400 ms; a 300 px header ends
            // 300 px above its place. A translation does not change layout, so the listener sets
            // the header to GONE when the animation ends.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -measuredHeight);
            translateAnimation.setDuration(400L);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    liveRoomChatHeader.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // The notice view is removed before the slide starts, so it does not stay behind once
            // the header is gone.
            this.mLiveRoomChatView.removeNoticeViewWhenSwitchHeaderView();
            liveRoomChatHeader.startAnimation(translateAnimation);
        }
    }

    @Deprecated
    private void openLikeListActivity() {
        if (getGroupInfo() != null) {
            LiveGroupLikeListActivityConfig liveGroupLikeListActivityConfig = new LiveGroupLikeListActivityConfig(getPageContext().getPageActivity(), getGroupInfo().name, getGroupInfo().groupId, this.mLiveMsglistModel.mLikers);
            sendMessage(new CustomMessage(2002001, liveGroupLikeListActivityConfig));
        }
    }

    /**
     * With mNeedPublishCountdown set, the header animates and what 1 is posted 3000 ms later.
     * Without it, playOrRecord runs at once, unless a countdown is already pending.
     */
    final void startPublish() {
        if (this.mNeedPublishCountdown) {
            this.mLiveRoomChatView.getLiveRoomChatHeader().dismissLiveStatePrompt();
            this.mLiveRoomChatView.getLiveRoomChatHeader().startTimeCountDownAnim();
            this.counting_flag = true;
            this.mHandler.sendEmptyMessageDelayed(MSG_PLAY_OR_RECORD, PLAY_OR_RECORD_DELAY_MILLIS);
            return;
        }
        if (!this.counting_flag) {
            playOrRecord(getGroupInfo().streamId, String.valueOf(getGroupInfo().groupId), String.valueOf(getGroupInfo().deviceId), getGroupInfo().playUrl, false);
        }
    }

    /**
     * May return null. Callers such as onClick and moreItemOnclick check first, while startPublish
     * and playOrRecord dereference it directly.
     */
    final LiveGroupInfo getGroupInfo() {
        return this.mLiveMsglistModel.mGroupInfo;
    }

    @Deprecated
    private void startCountDownAnim() {
    }

    /**
     * The message depends on the role. On confirm, a host only pauses publishing and a spectator
     * stops everything, then the result is broadcast and the screen finishes.
     */
    private void showBackDialog() {
        String message = this.mLiveMsglistModel.mIsHost ? getResources().getString(R.string.live_room_dialog_back_info_publish) : getResources().getString(R.string.live_room_dialog_back_info);
        new com.baidu.tbadk.core.dialog.a(getPageContext().getPageActivity()).cE("").ai(true).cF(message).a(R.string.live_room_dialog_back_no, new a.b() {
            @Override
            public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                dialog.dismiss();
            }
        }).b(R.string.live_room_dialog_back_yes, new a.b() {
            @Override
            public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                dialog.dismiss();
                if (LiveRoomChatActivity.this.mLiveMsglistModel.mIsHost) {
                    LiveRoomChatActivity.this.stopOrPausePublic();
                } else {
                    LiveGroupManager.getInstance().stopAnyRunning();
                }
                LiveRoomChatActivity.this.setResultBeforeClose();
                LiveRoomChatActivity.this.finish();
            }
        }).b(getPageContext()).tf();
    }

    /**
     * Only the confirm button reaches doExitGroup. Cancel just dismisses.
     */
    private void exitGroup() {
        new com.baidu.tbadk.core.dialog.a(getPageContext().getPageActivity()).cE("").ai(false).bG(R.string.live_exit_group).a(R.string.confirm, new a.b() {
            @Override
            public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                dialog.dismiss();
                LiveRoomChatActivity.this.doExitGroup();
            }
        }).b(R.string.cancel, new a.b() {
            @Override
            public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
                dialog.dismiss();
            }
        }).b(getPageContext()).tf();
    }

    /**
     * mIsExitGroup is set first, so setResultBeforeClose reports 6 for a host. Without group info
     * the screen finishes with no request. Otherwise mDelGroupListener finishes it once removal
     * succeeds.
     */
    final void doExitGroup() {
        this.mIsExitGroup = true;
        LiveGroupManager.getInstance().stopAnyRunning();
        if (getGroupInfo() == null) {
            finish();
            return;
        }
        showProgressBar();
        setResultBeforeClose();
        this.mRemoveMemberMessage = new RequestRemoveMembersMessage();
        this.mRemoveMemberMessage.setGroupId(getGroupInfo().groupId.intValue());
        // The current account is sent as the user id to remove from the group.
        this.mRemoveMemberMessage.setUserIds(TbadkCoreApplication.getCurrentAccount());
        sendMessage(this.mRemoveMemberMessage);
    }

    /**
     * Creates the model and installs it as the list model with its load callback, then reads
     * parameters from the bundle when present, else from the intent. Any exception, or a failed
     * checkParam, returns false.
     */
    protected boolean initData(Bundle bundle) {
        boolean result = false;
        try {
            this.mLiveMsglistModel = new LiveMsglistModel(this);
            setListModel(this.mLiveMsglistModel);
            this.mLiveMsglistModel.setLoadDataCallBack(this.mMsgCallback);
            if (bundle != null) {
                initParam(bundle);
            } else {
                initParam();
            }
            if (checkParam()) {
                result = true;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    protected boolean first(al item) {
        return true;
    }

    /**
     * Title and content are formatted with the group name, and the link appends the group id. Six
     * share targets, keyed 2 to 7, each get a tag string. Key 3 then gets its own content from
     * buildPortraitShareContent.
     */
    private void showShareDialog() {
        f shareContent = new f();
        shareContent.title = MessageFormat.format(getPageContext().getString(R.string.im_share_title), this.mLiveMsglistModel.mGroupName);
        shareContent.content = MessageFormat.format(getPageContext().getString(R.string.im_live_share_content), this.mLiveMsglistModel.mGroupName);
        shareContent.linkUrl = TiebaIMConfig.IM_LIVE_GROUP_SHARE_URL + getGroupInfo().groupId;
        try {
            // Exceptions while parsing the portrait URI are swallowed, and the content is shared
            // without an image URI.
            shareContent.imageUri = Uri.parse(TbConfig.PHOTO_BIG_ADDRESS + getGroupInfo().publisherPortrait);
        } catch (Throwable ignored) {
        }
        d shareDialog = new d(getPageContext().getPageActivity());
        shareDialog.a(shareContent, true);
        SparseArray sparseArray = new SparseArray(7);
        sparseArray.put(5, "livem_to_qq");
        sparseArray.put(4, "livem_to_qzone");
        sparseArray.put(7, "livem_to_renren");
        sparseArray.put(6, "livem_to_sina");
        sparseArray.put(3, "livem_to_weixin");
        sparseArray.put(2, "livem_to_friend");
        shareDialog.a(sparseArray);
        shareDialog.a(3, buildPortraitShareContent(this.mLiveMsglistModel.mGroupName, getGroupInfo().groupId.intValue(), TbConfig.PHOTO_BIG_ADDRESS + getGroupInfo().publisherPortrait), true);
        shareDialog.show();
    }

    /**
     * An image URL that starts with HTTP_STR becomes a Uri. Any other non-empty value uses the
     * bitmap from n.W. A null or empty URL uses the bundled frs_my_service_icon. Exceptions leave
     * the image unset.
     */
    private f buildPortraitShareContent(String groupName, int groupid, String imageUrl) {
        f shareContent = new f();
        shareContent.title = MessageFormat.format(getPageContext().getString(R.string.im_share_title), groupName);
        // Unlike showShareDialog, the content format also gets the group id as its second
        // argument.
        shareContent.content = MessageFormat.format(getPageContext().getString(R.string.im_live_share_content), groupName, String.valueOf(groupid));
        shareContent.linkUrl = TiebaIMConfig.IM_LIVE_GROUP_SHARE_URL + groupid;
        try {
            if (imageUrl != null && !imageUrl.equals("")) {
                if (imageUrl.startsWith(HTTP_STR)) {
                    shareContent.imageUri = Uri.parse(imageUrl);
                } else {
                    Bitmap groupImage = com.baidu.tbadk.core.util.n.W(null, "tieba_group_image");
                    shareContent.j(groupImage);
                }
            } else {
                shareContent.j(BitmapFactory.decodeResource(getResources(), R.drawable.frs_my_service_icon));
            }
        } catch (Throwable ignored) {
        }
        return shareContent;
    }

    /**
     * Builds the long-press menu by message type. "@" appears only for non-admins who are not
     * muted. Mute appears only for a host acting on a non-admin. Type 8 offers only delete, and
     * any unlisted type returns an empty array.
     */
    protected String[] getDialogOperationItems(int type, boolean isAdmin) {
        boolean isBeMuted = this.mLiveRoomChatView.isBeMuted();
        List<String> arrayList = new ArrayList<>();
        switch (type) {
            case 3:
                arrayList.add(getPageContext().getString(R.string.operate_copy));
                if (!isAdmin && !isBeMuted) {
                    arrayList.add(getPageContext().getString(R.string.msg_at));
                }
                arrayList.add(getPageContext().getString(R.string.msg_delete));
                if (isMuteOperationEnable(isAdmin)) {
                    arrayList.add(getPageContext().getString(R.string.msg_mute));
                    break;
                }
                break;
            case 4:
                if (!isAdmin && !isBeMuted) {
                    arrayList.add(getPageContext().getString(R.string.msg_at));
                }
                arrayList.add(getPageContext().getString(R.string.msg_img_save));
                arrayList.add(getPageContext().getString(R.string.msg_delete));
                if (isMuteOperationEnable(isAdmin)) {
                    arrayList.add(getPageContext().getString(R.string.msg_mute));
                    break;
                }
                break;
            case 5:
                // The first entry offers the opposite of the current headset mode.
                if (TbadkApplication.getInst().isHeadsetModeOn()) {
                    arrayList.add(getPageContext().getString(R.string.group_close_receiver));
                } else {
                    arrayList.add(getPageContext().getString(R.string.group_open_receiver));
                }
                if (!isAdmin && !isBeMuted) {
                    arrayList.add(getPageContext().getString(R.string.msg_at));
                }
                arrayList.add(getPageContext().getString(R.string.msg_delete));
                if (isMuteOperationEnable(isAdmin)) {
                    arrayList.add(getPageContext().getString(R.string.msg_mute));
                    break;
                }
                break;
            default:
                break;
            case 7:
                if (!isAdmin && !isBeMuted) {
                    arrayList.add(getPageContext().getString(R.string.msg_at));
                }
                arrayList.add(getPageContext().getString(R.string.msg_delete));
                if (isMuteOperationEnable(isAdmin)) {
                    arrayList.add(getPageContext().getString(R.string.msg_mute));
                    break;
                }
                break;
            case 8:
                arrayList.add(getPageContext().getString(R.string.msg_delete));
                break;
        }
        return arrayList.toArray(new String[0]);
    }

    @Override
    protected void operateMsgItem(int position, String chooseItem) {
        ChatMessage msg = this.mLiveMsglistModel.getMsg(position);
        if (chooseItem.equals(getPageContext().getString(R.string.msg_mute))) {
            sendUserMuteMessage(msg);
        } else {
            super.operateMsgItem(position, chooseItem);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 23005 and 23006 reopen this room through a new
        // LiveRoomChatActivityConfig.
        if (resultCode == RESULT_OK) {
            if (requestCode == 12010 || requestCode == 12009) {
                this.mLiveRoomChatView.hideInput();
            }
            if (requestCode == 23005 || requestCode == 23006) {
                LiveRoomChatActivityConfig liveRoomChatActivityConfig = new LiveRoomChatActivityConfig(getPageContext().getPageActivity(), getCurrentGroupId());
                sendMessage(new CustomMessage(2002001, liveRoomChatActivityConfig));
            }
        }
        if (data != null && resultCode == 10) {
            String stringExtra = data.getStringExtra(MyLiveFragment.MY_SELECT_LIVE_LABEL);
            this.mLiveMsglistModel.setLabelName(stringExtra);
            this.mCurrentPortrait = data.getStringExtra(MyLiveFragment.MY_SELECT_LIVE_PORTRAIT);
        }
    }

    /**
     * True only when this user is the host and the target is not an admin.
     */
    private boolean isMuteOperationEnable(boolean isAdmin) {
        return this.mLiveMsglistModel.mIsHost && !isAdmin;
    }

    @Override
    protected void onInitParam(Bundle bundle) {
        super.onInitParam(bundle);
        initCurId();
    }

    @Override
    protected void onInitParam(Intent intent) {
        super.onInitParam(intent);
        initCurId();
    }

    /**
     * Sets chat cur id 9 to the group id as a string, or to an empty string when the model has no
     * group.
     */
    private void initCurId() {
        GroupData group = this.mLiveMsglistModel.getGroup();
        String curId = group != null ? String.valueOf(group.getGroupId()) : "";
        ChatStatusManager.getInst().setCurId(9, curId);
    }

    public LiveMsglistModel getModel() {
        return this.mLiveMsglistModel;
    }

    /**
     * Most entries hide the More menu first. HOST_ADD_VIP, GUEST_ATTENTION and the feedback
     * entries leave it open.
     */
    public void moreItemOnclick(int typeButton) {
        switch (typeButton) {
            case LiveRoomMoreView.HOST_NOTIFY:
                this.mLiveRoomChatView.hideMore();
                if (this.canSendForeNotice) {
                    this.mReminderDialog = new ReminderNoticeDialog(getPageContext().getPageActivity(), this, R.style.NewUserDialog);
                    this.mReminderDialog.show();
                    return;
                }
                showToast(R.string.reminder_notice_only_one);
                return;
            case LiveRoomMoreView.HOST_SHARE:
                this.mLiveRoomChatView.hideMore();
                showShareDialog();
                return;
            case LiveRoomMoreView.HOST_SETTING:
                this.mLiveRoomChatView.hideMore();
                if (this.mLiveMsglistModel.mIsHost) {
                    LiveRoomSettingActivityConfig liveRoomSettingActivityConfig = new LiveRoomSettingActivityConfig(getPageContext().getPageActivity(), getCurrentGroupId());
                    sendMessage(new CustomMessage(2002001, liveRoomSettingActivityConfig));
                    return;
                }
                return;
            case LiveRoomMoreView.HOST_ADD_VIP:
                String pid = com.baidu.tbadk.core.sharedPref.b.tJ().getString("apply_vip_live_room_pid", "");
                // An empty stored pid does nothing. Otherwise the post page opens for that pid.
                if (pid.length() != 0) {
                    PbActivityConfig pbActivityConfig = new PbActivityConfig(getPageContext().getPageActivity());
                    sendMessage(new CustomMessage(2004001, pbActivityConfig.createNormalCfg(pid, "", "")));
                    return;
                }
                return;
            case LiveRoomMoreView.HOST_EXIT:
            case LiveRoomMoreView.GUEST_QUIT:
                this.mLiveRoomChatView.hideMore();
                exitGroup();
                return;
            case LiveRoomMoreView.GUEST_ATTENTION:
                if (getGroupInfo() != null && getGroupInfo().groupId != null) {
                    RequestSubscribeLiveGroupMessage requestSubscribeLiveGroupMessage = new RequestSubscribeLiveGroupMessage();
                    requestSubscribeLiveGroupMessage.setGroupId(getGroupInfo().groupId);
                    // Toggles the subscription: subscribed sends 0 and unsubscribed sends 1. The
                    // reply goes to mSubscribeLiveGroupListener.
                    if (this.mLiveMsglistModel.mIsSubscribed) {
                        requestSubscribeLiveGroupMessage.setSubscribe(0);
                    } else {
                        requestSubscribeLiveGroupMessage.setSubscribe(1);
                    }
                    sendMessage(requestSubscribeLiveGroupMessage);
                    return;
                }
                return;
            case LiveRoomMoreView.GUEST_SHARE:
                this.mLiveRoomChatView.hideMore();
                if (getGroupInfo() != null && getGroupInfo().groupId != null) {
                    showShareDialog();
                    return;
                }
                return;
            case LiveRoomMoreView.GUEST_INTRO:
                this.mLiveRoomChatView.hideMore();
                if (getGroupInfo() != null) {
                    // groupId and publisherId are unboxed here, so both must be non-null.
                    LiveRoomIntroActivityConfig liveRoomIntroActivityConfig = new LiveRoomIntroActivityConfig(getPageContext().getPageActivity(), getGroupInfo().groupId.intValue(), getGroupInfo().publisherId.longValue(), getGroupInfo().publisherName);
                    sendMessage(new CustomMessage(2002001, liveRoomIntroActivityConfig));
                    return;
                }
                return;
            case LiveRoomMoreView.GUEST_REPORT:
                this.mLiveRoomChatView.hideMore();
                if (getGroupInfo() != null) {
                    this.mLiveRoomChatView.getMoreView().showReportDialog();
                    return;
                }
                return;
            case LiveRoomMoreView.HOST_FEEDBACK:
            case LiveRoomMoreView.GUEST_FEEDBACK:
                goToFeedBack();
                return;
            default:
                return;
        }
    }

    /**
     * The model must hold a group. sendJoinMsg, initView and initCurId check getGroup before
     * reaching code that needs it.
     */
    final int getCurrentGroupId() {
        return this.mLiveMsglistModel.getGroup().getGroupId();
    }

    /**
     * A non-empty account opens the editor with posting allowed and voice off. Otherwise login is
     * requested with request code 12008.
     */
    private void goToFeedBack() {
        String currentAccount = TbadkCoreApplication.getCurrentAccount();
        if (currentAccount != null && currentAccount.length() > 0) {
            AntiData antiData = new AntiData();
            antiData.setIfpost(1);
            antiData.setIfVoice(false);
            WriteActivityConfig writeActivityConfig = new WriteActivityConfig(getPageContext().getPageActivity(), 0, TbConfig.getPositionPagerId(), TbConfig.getPositionPagerName(), null, null, 0, antiData, 13003, true, false, null, false, false, null, null, null, 0);
            sendMessage(new CustomMessage(2002001, writeActivityConfig));
            return;
        }
        TbadkCoreApplication.getInst().login(getPageContext(), new CustomMessage(2002001, new LoginActivityConfig(getPageContext().getPageActivity(), getPageContext().getString(R.string.login_feedback), true, 12008)));
    }

    /**
     * Sends nothing without a group. Long.valueOf throws NumberFormatException for a null or
     * non-numeric account, and that also sends nothing.
     */
    final void sendQueryLiveGroupConfigMessage() {
        RequestQueryLiveGroupConfigMessage requestQueryLiveGroupConfigMessage = new RequestQueryLiveGroupConfigMessage();
        GroupData group = this.mLiveMsglistModel.getGroup();
        if (group != null) {
            requestQueryLiveGroupConfigMessage.groupId = group.getGroupId();
            requestQueryLiveGroupConfigMessage.onlyIntro = 0;
            try {
                requestQueryLiveGroupConfigMessage.userId = Long.valueOf(TbadkCoreApplication.getCurrentAccount());
                sendMessage(requestQueryLiveGroupConfigMessage);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    /**
     * A result of -1 from b.c sends nothing. Otherwise the request goes out and the progress bar
     * shows.
     */
    private void sendGetLivableForumListMessageToCreateLive() {
        RequestGetLivableForumList requestGetLivableForumList = new RequestGetLivableForumList();
        long userId = b.c(TbadkCoreApplication.getCurrentAccount(), -1L);
        if (userId != -1) {
            requestGetLivableForumList.setUserId(userId);
            requestGetLivableForumList.setGetLikeForum(0);
            sendMessage(requestGetLivableForumList);
            showProgressBar();
        }
    }

    @Override
    public void onItemViewClick(View v, int viewType, int position, long viewTag) {
        if (!this.mLiveRoomChatView.isBeMuted()) {
            switch (viewType) {
                case 2:
                    this.mClickedListenerMsg = this.mLiveMsglistModel.getMsg(position);
                    if (!this.mLiveMsglistModel.mIsHost) {
                        ChatMessage msg = this.mLiveMsglistModel.getMsg(position);
                        if (msg != null && msg.getUserInfo() != null) {
                            CustomMessage customMessage = new CustomMessage(2002003, new PersonInfoActivityConfig(getPageContext().getPageActivity(), msg.getUserInfo().getUserId(), msg.getUserInfo().getUserName(), null, "imgroup"));
                            sendMessage(customMessage);
                            return;
                        }
                        return;
                    }
                    createDialog();
                    return;
                default:
                    super.onItemViewClick(v, viewType, position, viewTag);
                    return;
            }
        }
    }

    /**
     * Nav-bar button whose click requests the user's livable forum list.
     */
    public class CreateLiveBtnInNB implements LiveRoomOperateBtnInNBSwitchable {
        public CreateLiveBtnInNB() {
        }

        @Override
        public int getImageResId() {
            return R.drawable.icon_kaizhibo_n;
        }

        @Override
        public void onClick() {
            LiveRoomChatActivity.this.sendGetLivableForumListMessageToCreateLive();
        }
    }

    /**
     * Nav-bar button whose click opens the group's black member list for result.
     */
    public class BlackListBtnInNB implements LiveRoomOperateBtnInNBSwitchable {
        public BlackListBtnInNB() {
        }

        @Override
        public int getImageResId() {
            return R.drawable.goto_live_guide_item_color;
        }

        @Override
        public void onClick() {
            LiveRoomChatActivity.this.startBlackMembersListActivity();
        }
    }

    /**
     * Sets mNeedToHintNotifyGroup when the close-system-dialogs broadcast carries the reason
     * "homekey", so the next onPause can offer the group notification.
     */
    private class HomeReceiver extends BroadcastReceiver {
        private final String SYSTEM_DIALOG_REASON_KEY;
        private final String SYSTEM_DIALOG_REASON_HOME_KEY;

        private HomeReceiver() {
            this.SYSTEM_DIALOG_REASON_KEY = "reason";
            this.SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)) {
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {
                    LiveRoomChatActivity.this.mNeedToHintNotifyGroup = true;
                }
            }
        }
    }
}
