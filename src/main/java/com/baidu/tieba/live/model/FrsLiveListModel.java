/*
 * Holds a forum's live list state and sends its two requests: a page fetch (107001) and a manager
 * operation on one group (107110). The forum id and manager flag come from initWithIntent on first
 * start or from initWithBundle on recreation. saveInstance writes the same two keys back, so the
 * three methods must use matching keys. Start and page number are only held here, and the screen
 * sets and reads them. LoadData and cancelLoadData do nothing.
 */
package com.baidu.tieba.live.model;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.base.e;
import com.baidu.adp.lib.h.b;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tieba.live.livelist.FrsLiveListActivity;
import com.baidu.tieba.live.message.RequestFrsLiveListMessage;
import com.baidu.tieba.live.message.RequestOperateFrsLiveListMessage;

/**
 * State of a forum's live list: the forum, whether the user manages it (the host says so in the
 * intent), and the paging.
 */
public class FrsLiveListModel extends e<BaseActivity> {
    public static final String FORUM_ID = "forum_id";
    public static final String IS_FRS_MANAGER = "is_frs_manager";
    private String mForumId;
    /**
     * Defaults to false when the intent or bundle lacks the key.
     */
    private boolean mFrsManager;
    /**
     * Not written by saveInstance, so paging starts again at 0 after recreation.
     */
    private int mStart;
    private int mPageNum;

    @SuppressWarnings("unchecked")
    public FrsLiveListModel(FrsLiveListActivity activity) {
        super(activity.getPageContext());
    }

    public void initWithIntent(Intent intent) {
        this.mForumId = intent.getStringExtra(FORUM_ID);
        this.mFrsManager = intent.getBooleanExtra(IS_FRS_MANAGER, false);
    }

    public void initWithBundle(Bundle bundle) {
        this.mForumId = bundle.getString(FORUM_ID);
        this.mFrsManager = bundle.getBoolean(IS_FRS_MANAGER, false);
    }

    public void saveInstance(Bundle bundle) {
        bundle.putString(FORUM_ID, this.mForumId);
        bundle.putBoolean(IS_FRS_MANAGER, this.mFrsManager);
    }

    public String getForumId() {
        return this.mForumId;
    }

    public boolean isFrsManager() {
        return this.mFrsManager;
    }

    public int getStart() {
        return this.mStart;
    }

    public void setStart(int start) {
        this.mStart = start;
    }

    public int getPageNum() {
        return this.mPageNum;
    }

    public void setPageNum(int pageNum) {
        this.mPageNum = pageNum;
    }

    /** One page of the forum's groups (107001). */
    public void sendMessage(String forumId, int start, int rn, int type) {
        RequestFrsLiveListMessage message = new RequestFrsLiveListMessage();
        message.setForumId(b.g(forumId, 0));
        // start is the row offset and rn the number of rows asked for; type is passed through
        // unchanged.
        message.setOffset(start);
        message.setRn(rn);
        message.setType(type);
        sendMessage(message);
    }

    /** A manager's top (1), hide (2) or cancel (0) of a group; oldType is its flag before (107110). */
    public void sendOperateMessage(String forumId, String groupId, int type, int oldType) {
        RequestOperateFrsLiveListMessage message = new RequestOperateFrsLiveListMessage();
        message.setForumId(b.g(forumId, 0));
        message.setGroupId(b.g(groupId, 0));
        message.setType(type);
        // Both the new type and the previous one are sent, so the caller must know the group's
        // current flag.
        message.setOldType(oldType);
        sendMessage(message);
    }

    @Override
    protected boolean LoadData() {
        // Always false: pages are fetched only through the explicit sendMessage calls.
        return false;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }
}
