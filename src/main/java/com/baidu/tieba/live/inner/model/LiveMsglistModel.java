/*
 * Holds the live room's state on top of CommonGroupMsglistModel's group chat. initBundle picks the
 * group id and forum from the saved state or the intent and creates mGroup; parseData then copies
 * a successful join reply into the public fields and into mGroup. Setters take the notice timings,
 * and setNoticeList filters IntroInfo notices by age. setSystemNoticeExpireHour must run before
 * setNoticeList, because the expiry is read when the list is built.
 */
package com.baidu.tieba.live.inner.model;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.GroupData;
import com.baidu.tbadk.core.data.MetaData;
import com.baidu.tbadk.core.sharedPref.b;
import com.baidu.tieba.im.model.CommonGroupMsglistModel;
import com.baidu.tieba.live.entry.Notice;
import com.baidu.tieba.live.inner.message.ResponseJoinLiveGroupMessage;
import com.baidu.tieba.live.room.LiveRoomChatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import protobuf.JoinLiveGroup.DataRes;
import protobuf.JoinLiveGroup.UserInfo;
import protobuf.LiveGroupInfo;
import protobuf.QueryLiveGroupConfig.IntroInfo;
import protobuf.QueryLiveGroupLikeList.LikeUserInfo;

/**
 * The live room's chat: the group's messages (the host's group chat) and the room as the join reply
 * and the room config tell it: the user's role, like, subscription and gag, the group and its
 * publisher, and the system notices with their timings.
 */
public class LiveMsglistModel extends CommonGroupMsglistModel {
    /**
     * hasShowAddBlackGuide and saveHasShowAddBlackGuide must use this same key.
     */
    private static final String KEY_HAS_SHOW_ADD_BLACK_GUIDE = "live_room_has_show_add_black_guide";
    public boolean mIsHost;
    public boolean mIsSubscribed;
    public boolean mIsVip;
    public boolean mIsBeMuted;
    public boolean mCanForenoticeThread;
    public boolean mHasSendImgAuth;
    public LiveGroupInfo mGroupInfo;
    /**
     * Not null after parseData: a reply without a user gets a UserInfo with canForenoticeMsg 0.
     */
    public UserInfo mUser;
    public int mLikeType;
    public int mLikers;
    public int mListeners;
    public int mStatus;
    public int mIntroStaySecs;
    public int mBgRotateSecs;
    public List<MetaData> mLikeUserList;
    public String mPortrait;
    public String mGroupName;
    public String mSignature;
    public String mGroupIntro;
    public String mLabelName;
    public String mForumName;
    public String authorId;
    public String publisherName;
    public String mPublisherPortrait;
    public String mSendImgTips;
    public long publisherId;
    private int mSystemNoticePullFromServerHours;
    private int mSystemNoticeExpireHour;
    /**
     * Final and refilled in place by setNoticeList, so a list taken earlier from getNoticeList
     * sees each refill.
     */
    private final List<Notice> mNoticeList = new ArrayList<>();

    public LiveMsglistModel(LiveRoomChatActivity activity) {
        super(activity);
    }

    /** The room to open: its group id and forum, from the saved state when it holds them, else from the intent. */
    public void initBundle(Intent intent, Bundle savedInstanceState) {
        // The saved state is used only when it holds a group id; otherwise the intent extras are
        // read, and a null source leaves group id 0 and forum name null.
        Bundle source = savedInstanceState != null && savedInstanceState.containsKey(LiveRoomChatActivityConfig.GROUP_ID) ? savedInstanceState : intent.getExtras();
        int groupId = source == null ? 0 : source.getInt(LiveRoomChatActivityConfig.GROUP_ID, 0);
        this.mForumName = source == null ? null : source.getString(LiveRoomChatActivityConfig.FORUM_NAME);
        // mGroup is reset first, so a group id of 0 leaves it null and parseData then skips
        // updating it.
        this.mGroup = null;
        if (groupId != 0) {
            this.mGroup = new GroupData();
            this.mGroup.setGroupId(groupId);
        }
    }

    /** Fills the room from a successful join reply. */
    public void parseData(ResponseJoinLiveGroupMessage response) {
        DataRes data = response.getData();
        if (data == null || data.live_group == null) {
            return;
        }
        LiveGroupInfo info = data.live_group;
        this.mGroupInfo = info;
        // user_role 1 marks the user as host; a missing role reads as 0, so the user is not host.
        this.mIsHost = intOf(data.user_role) == 1;
        this.mIsSubscribed = Boolean.TRUE.equals(data.is_subscribed);
        this.mIsVip = Boolean.TRUE.equals(data.is_vip);
        this.mIsBeMuted = Boolean.TRUE.equals(data.is_muted);
        // mCanForenoticeThread just copies mIsHost; no reply field sets it.
        this.mCanForenoticeThread = this.mIsHost;
        this.mUser = data.user != null ? data.user : new UserInfo.Builder().canForenoticeMsg(0).build();
        this.mLikeType = intOf(data.like_type);
        this.mLikers = intOf(data.likers);
        // A new list on each call, so likers from an earlier reply do not pile up; each liker's
        // numeric id becomes a string, for example 123 becomes "123".
        this.mLikeUserList = new ArrayList<>();
        for (LikeUserInfo liker : data.like_users) {
            MetaData user = new MetaData();
            user.setUserId(String.valueOf(liker.userId));
            user.setUserName(liker.userName);
            this.mLikeUserList.add(user);
        }
        this.mListeners = intOf(info.listeners);
        this.mStatus = intOf(info.status);
        this.mPortrait = info.portrait;
        this.mGroupName = info.name;
        this.mSignature = data.notice;
        this.mGroupIntro = info.intro;
        this.mLabelName = info.label == null ? null : info.label.labelName;
        // A forum name from the intent or saved state wins; the group's own forumName is used only
        // when none was given.
        if (this.mForumName == null) {
            this.mForumName = info.forumName;
        }
        // An absent publisher id becomes 0, so authorId is then the string "0", not null.
        this.publisherId = info.publisherId == null ? 0 : info.publisherId.longValue();
        this.authorId = String.valueOf(this.publisherId);
        this.publisherName = info.publisherName;
        this.mPublisherPortrait = info.publisherPortrait;
        // mGroup exists only when initBundle found a nonzero group id.
        if (this.mGroup != null) {
            this.mGroup.setName(info.name);
            this.mGroup.setForumId(intOf(info.forumId));
            this.mGroup.setImgUrl(info.portrait);
        }
    }

    /** Loads the group's chat from its start. */
    public void loadFirst(LiveRoomChatActivity activity) {
        // The held messages are cleared before LoadData runs.
        getData().clear();
        LoadData();
    }

    public boolean hasShowAddBlackGuide() {
        // The default passed is false, so this reads false until saveHasShowAddBlackGuide has
        // stored true under the same key.
        return b.tJ().getBoolean(KEY_HAS_SHOW_ADD_BLACK_GUIDE, false);
    }

    public void saveHasShowAddBlackGuide() {
        b.tJ().putBoolean(KEY_HAS_SHOW_ADD_BLACK_GUIDE, true);
    }

    public int getSystemNoticePullFromServerHours() {
        return this.mSystemNoticePullFromServerHours;
    }

    public void setSystemNoticePullFromServerHours(int hours) {
        this.mSystemNoticePullFromServerHours = hours;
    }

    public void setSystemNoticeExpireHour(int hours) {
        this.mSystemNoticeExpireHour = hours;
    }

    /** The system notices (create times in seconds) that have not expired yet. */
    public void setNoticeList(List<IntroInfo> introInfos) {
        this.mNoticeList.clear();
        // Cutoff in milliseconds; for example, with 24 expire hours it is now minus 86,400,000 ms,
        // so a notice created 30 hours ago is dropped and one created 2 hours ago is kept.
        long oldest = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(this.mSystemNoticeExpireHour);
        for (int i = 0; introInfos != null && i < introInfos.size(); i++) {
            IntroInfo info = introInfos.get(i);
            // Create times come in seconds and are scaled to milliseconds before the compare; a
            // missing time reads as 0 and is dropped whenever expiry is on.
            long createTime = info.createTime == null ? 0 : info.createTime.longValue();
            // An expire hour of 0 or below turns expiry off and keeps every notice, in the order
            // given.
            if (this.mSystemNoticeExpireHour <= 0 || TimeUnit.SECONDS.toMillis(createTime) >= oldest) {
                this.mNoticeList.add(new Notice(info.content, createTime, Notice.Priority.NORMAL));
            }
        }
    }

    public List<Notice> getNoticeList() {
        return this.mNoticeList;
    }

    public void setLabelName(String labelName) {
        this.mLabelName = labelName;
    }

    private static int intOf(Integer value) {
        return value == null ? 0 : value.intValue();
    }
}
