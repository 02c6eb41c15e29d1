/*
 * Socket counterpart (303028) of the HTTP mute-list reply; both parse UserMuteQueryResIdl the same
 * way, so either transport yields the same LiveBlackMembersListData.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.baidu.tieba.live.data.LiveBlackMembersListData;
import com.squareup.wire.Wire;

import protobuf.UserMuteQuery.UserMuteQueryResIdl;

public class ResponsePhotoLiveBlackMembersSocketMessage extends TbSocketReponsedMessage {
    private LiveBlackMembersListData liveBlackMembersListData;

    public ResponsePhotoLiveBlackMembersSocketMessage() {
        super(303028);
    }

    public LiveBlackMembersListData getLiveBlackMembersListData() {
        return this.liveBlackMembersListData;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        UserMuteQueryResIdl resIdl = new Wire(new Class[0]).parseFrom(data, UserMuteQueryResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        // Needs data as well as code 0: a success reply with no body leaves the field null instead
        // of building an empty list.
        if (getError() == 0 && resIdl.data != null) {
            this.liveBlackMembersListData = new LiveBlackMembersListData(resIdl.data.users, resIdl.data.hasMore, resIdl.data.total);
        }
    }
}
