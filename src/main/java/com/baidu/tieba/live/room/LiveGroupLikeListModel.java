/*
 * Holds the state for paging through a live group's likers: the group id, name and liker count
 * read at start, the current page index, and the loading, first-page and has-more flags.
 * sendMessage and LoadData request page 1, and sendNextMessage requests the page after the stored
 * index. Both go through send, which sets the loading flag. That flag blocks further next-page
 * calls until complete clears it. The caller reports whether more pages exist through setHasMore.
 */
package com.baidu.tieba.live.room;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.base.e;
import com.baidu.tbadk.core.atomData.LiveGroupLikeListActivityConfig;
import com.baidu.tieba.live.message.RequestLiveGroupLikeListMessage;

import java.util.ArrayList;
import java.util.List;

import protobuf.QueryLiveGroupLikeList.LikeUserInfo;

/**
 * The users who like a live group, loaded page by page (107006).
 */
public class LiveGroupLikeListModel extends e<LiveGroupLikeListActivity> {
    static final int PAGE_SIZE = 20;
    private final List<LikeUserInfo> mData = new ArrayList<>();
    private String mName;
    private int mGroupId;
    private int mLikers;
    private int mPageIndex;
    private boolean mIsFirst;
    private boolean mIsLoading;
    private boolean mHasMore;

    public LiveGroupLikeListModel(LiveGroupLikeListActivity activity) {
        super(activity.getPageContext());
    }

    public void initBundle(Intent intent, Bundle bundle) {
        // Saved state is used only when it holds a group id; otherwise the launching intent's
        // extras are read. If both are null, the fields keep their defaults: a null name, a group
        // id of zero and zero likers.
        Bundle source = bundle != null && bundle.containsKey(LiveGroupLikeListActivityConfig.GROUP_ID) ? bundle : intent.getExtras();
        if (source != null) {
            this.mName = source.getString(LiveGroupLikeListActivityConfig.GROUP_NAME);
            this.mGroupId = source.getInt(LiveGroupLikeListActivityConfig.GROUP_ID);
            this.mLikers = source.getInt(LiveGroupLikeListActivityConfig.LIKERS);
        }
    }

    public String getName() {
        return this.mName;
    }

    public int getLikers() {
        return this.mLikers;
    }

    /** Loads the first page. */
    public void sendMessage() {
        this.mIsFirst = true;
        send(1);
    }

    /** Loads the next page, unless a page is on its way. */
    public void sendNextMessage() {
        if (!this.mIsLoading) {
            this.mIsFirst = false;
            send(this.mPageIndex + 1);
        }
    }

    private void send(int pageIndex) {
        this.mIsLoading = true;
        // The index is stored before the request goes out, so sendNextMessage counts from the page
        // last asked for, not the last page received: page 1, then 2, then 3.
        this.mPageIndex = pageIndex;
        RequestLiveGroupLikeListMessage request = new RequestLiveGroupLikeListMessage();
        request.groupId = this.mGroupId;
        request.pn = pageIndex;
        request.rn = PAGE_SIZE;
        sendMessage(request);
    }

    public void complete() {
        this.mIsLoading = false;
    }

    public boolean isFirst() {
        return this.mIsFirst;
    }

    public List<LikeUserInfo> getData() {
        return this.mData;
    }

    public int getPageIndex() {
        return this.mPageIndex;
    }

    public void setHasMore(boolean hasMore) {
        this.mHasMore = hasMore;
    }

    public boolean getHasMore() {
        return this.mHasMore;
    }

    public LikeUserInfo getDataIndex(int position) {
        // An out-of-range or negative position gives null instead of throwing.
        return position >= 0 && position < this.mData.size() ? this.mData.get(position) : null;
    }

    @Override
    protected boolean LoadData() {
        sendMessage();
        return true;
    }

    @Override
    public boolean cancelLoadData() {
        return false;
    }
}
