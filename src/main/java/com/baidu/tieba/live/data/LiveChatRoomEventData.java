/*
 * Carries a room's display data, built from a LiveGroupInfo and a likers count; the remaining
 * fields are public and set by whoever builds it.
 */
package com.baidu.tieba.live.data;

import com.baidu.tbadk.core.data.MetaData;

import java.util.List;

import protobuf.LiveGroupInfo;

/**
 * What a live room shows of its group: its portrait, name, signature and intro, whether its
 * backgrounds changed, and its listeners, likers and like users.
 */
public class LiveChatRoomEventData {
    public String mPortrait;
    public String mName;
    public String mSignature;
    public String mIntro;
    public boolean mIsBgChanged;
    public int mListeners;
    public int mLikers;
    public List<MetaData> mLikeUserList;

    /**
     * liveGroup must not be null; absent listeners or likers become 0, and mSignature,
     * mIsBgChanged and mLikeUserList keep their defaults until set.
     */
    public LiveChatRoomEventData(LiveGroupInfo liveGroup, Integer likeType, Integer likers) {
        this.mPortrait = liveGroup.portrait;
        this.mName = liveGroup.name;
        this.mIntro = liveGroup.intro;
        this.mListeners = liveGroup.listeners == null ? 0 : liveGroup.listeners.intValue();
        this.mLikers = likers == null ? 0 : likers.intValue();
    }
}
