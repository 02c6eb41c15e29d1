/*
 * Converts a page of protobuf live groups into LiveCardData cards with toCards, which
 * FrsLiveListData also uses, and keeps whether more pages follow.
 */
package com.baidu.tieba.live.data;

import com.baidu.tbadk.core.data.LiveCardData;

import java.util.ArrayList;
import java.util.List;

import protobuf.LiveGroupInfo;

/**
 * One page of live group cards, as the hot list and the my-live lists show them. A new instance
 * holds no cards.
 */
public class HotLiveListData {
    private final List<LiveCardData> groups;
    private final boolean hasMore;

    public HotLiveListData() {
        this(null, null);
    }

    public HotLiveListData(List<LiveGroupInfo> list, Integer more) {
        this.groups = toCards(list);
        // Only the value 1 means more pages; null or any other number means none.
        this.hasMore = more != null && more == 1;
    }

    public List<LiveCardData> getGroups() {
        return groups;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Always returns a new list in the reply's order, empty for null, with each card filled by its
     * own parserProtobuf.
     */
    static List<LiveCardData> toCards(List<LiveGroupInfo> list) {
        List<LiveCardData> cards = new ArrayList<>();
        if (list != null) {
            for (LiveGroupInfo info : list) {
                LiveCardData card = new LiveCardData();
                card.parserProtobuf(info);
                cards.add(card);
            }
        }
        return cards;
    }
}
