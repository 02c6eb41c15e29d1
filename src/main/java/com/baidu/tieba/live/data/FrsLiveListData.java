/*
 * Turns a forum's live-groups reply into card lists with HotLiveListData.toCards, plus a flag for
 * more pages.
 */
package com.baidu.tieba.live.data;

import com.baidu.tbadk.core.data.LiveCardData;

import java.util.List;

import protobuf.QueryForumLiveGroups.DataRes;

/**
 * One page of a forum's live groups, with the recommended hot groups the server adds when the
 * forum has none. Both lists are never null.
 */
public class FrsLiveListData {
    private final List<LiveCardData> groups;
    private final List<LiveCardData> hotGroups;
    private final boolean hasMore;

    /**
     * A null reply gives two empty lists and hasMore false; hasMore is true only when the server
     * sent exactly 1, so 0, 2 or an absent value all read as false.
     */
    public FrsLiveListData(DataRes data) {
        this.groups = HotLiveListData.toCards(data == null ? null : data.groups);
        this.hotGroups = HotLiveListData.toCards(data == null ? null : data.hotGroups);
        this.hasMore = data != null && data.hasMore != null && data.hasMore == 1;
    }

    public List<LiveCardData> getGroups() {
        return groups;
    }

    public List<LiveCardData> getHotGroups() {
        return hotGroups;
    }

    public boolean isHasMore() {
        return hasMore;
    }
}
