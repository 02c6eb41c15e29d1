/*
 * Holds the black list screen's state and sends its four requests. The group id and photo-live
 * flag come from initWithIntent or initWithBundle and go back through saveInstance; start, page
 * number and total are only held here and are set and read by the screen. A group's list is paged
 * by offset through sendMessage and shortened by an owner gag. A photo live instead pages from 1
 * with sendGetPhotoLiveBlackMembersMessage and removes users with delPhotoLiveBlackMember. Whether
 * the edit guide was shown is kept in a preference store under one key.
 */
package com.baidu.tieba.live.model;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.adp.base.e;
import com.baidu.adp.lib.h.b;
import com.baidu.tbadk.core.atomData.BlackMembersListActivityConfig;
import com.baidu.tieba.live.inner.message.RequestPhotoLiveBlackMembersMessage;
import com.baidu.tieba.live.inner.message.RequestPhotoLiveDelBlackMembersMessage;
import com.baidu.tieba.live.livelist.BlackMembersListActivity;
import com.baidu.tieba.live.message.RequestLiveBlackMembersMessage;
import com.baidu.tieba.live.message.RequestLiveGroupOwnerGagMessage;

/**
 * The black list screen's state: the group (or, for a photo live, the signed-in publisher), the
 * paging position and the total, and the requests that load and shorten the list.
 */
public class LiveBlackMembersListModel extends e<BlackMembersListActivity> {
    public static final String FROM_PHOTO_LIVE = "from_photo_live";
    /**
     * A single key for all groups: once saveHasShowEditGuide writes true, hasShowEditGuide returns
     * true everywhere.
     */
    private static final String EDIT_GUIDE_SHOWN = "live_black_list_edit_guide_shown";
    private String groupId;
    private boolean fromPhotoLive;
    /**
     * start, pageNum and totalMembers are not written by saveInstance, so they restart at 0 after
     * recreation.
     */
    private int start;
    private int pageNum;
    private int totalMembers;

    public LiveBlackMembersListModel(BlackMembersListActivity activity) {
        super(activity.getPageContext());
    }

    @Override
    protected boolean LoadData() {
        return false;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }

    public void initWithIntent(Intent intent) {
        this.groupId = intent.getStringExtra(BlackMembersListActivityConfig.GROUP_ID);
        // Defaults to false when the extra is missing, which selects the group list requests.
        this.fromPhotoLive = intent.getBooleanExtra(FROM_PHOTO_LIVE, false);
    }

    public void initWithBundle(Bundle bundle) {
        this.groupId = bundle.getString(BlackMembersListActivityConfig.GROUP_ID);
        this.fromPhotoLive = bundle.getBoolean(FROM_PHOTO_LIVE, false);
    }

    public void saveInstance(Bundle bundle) {
        bundle.putString(BlackMembersListActivityConfig.GROUP_ID, this.groupId);
        bundle.putBoolean(FROM_PHOTO_LIVE, this.fromPhotoLive);
    }

    public String getGroupId() {
        return this.groupId;
    }

    public boolean isFromPhotoLive() {
        return this.fromPhotoLive;
    }

    public boolean hasShowEditGuide() {
        return com.baidu.tbadk.core.sharedPref.b.tJ().getBoolean(EDIT_GUIDE_SHOWN, false);
    }

    public void saveHasShowEditGuide() {
        com.baidu.tbadk.core.sharedPref.b.tJ().putBoolean(EDIT_GUIDE_SHOWN, true);
    }

    public int getStart() {
        return this.start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalMembers() {
        return this.totalMembers;
    }

    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    /** One page of the group's black list (107009), rn rows from offset. */
    public void sendMessage(String groupId, int offset, int rn) {
        RequestLiveBlackMembersMessage request = new RequestLiveBlackMembersMessage();
        request.setGroupId(b.c(groupId, 0L));
        // offset counts rows, unlike the photo-live request below, which counts pages.
        request.setOffset(offset);
        request.setRn(rn);
        sendMessage(request);
    }

    /** The owner's gag (107109) for the users; their ids and names go comma-joined. */
    public void sendUnsetUserMessage(String groupId, int type, String[] userIds, String[] userNames) {
        RequestLiveGroupOwnerGagMessage request = new RequestLiveGroupOwnerGagMessage();
        request.setGroupId(b.g(groupId, 0));
        request.setType(type);
        // For ids {"11", "12"} the request carries "11,12"; names are joined the same way, so both
        // arrays must be in the same order.
        request.setUserIds(TextUtils.join(",", userIds));
        request.setUserNames(TextUtils.join(",", userNames));
        sendMessage(request);
    }

    /** One page (pn from 1) of the photo-live publisher's mute list. */
    public void sendGetPhotoLiveBlackMembersMessage(String userId, int pn, int rn) {
        RequestPhotoLiveBlackMembersMessage request = new RequestPhotoLiveBlackMembersMessage();
        request.setUserId(userId);
        // pn counts pages from 1, so the first page is pn 1, not 0.
        request.setPn(pn);
        request.setRn(rn);
        sendMessage(request);
    }

    public void delPhotoLiveBlackMember(String userId, String userName) {
        RequestPhotoLiveDelBlackMembersMessage request = new RequestPhotoLiveDelBlackMembersMessage();
        request.setUserId(userId);
        // Removes one user per request, identified by both id and name.
        request.setUserName(userName);
        sendMessage(request);
    }
}
