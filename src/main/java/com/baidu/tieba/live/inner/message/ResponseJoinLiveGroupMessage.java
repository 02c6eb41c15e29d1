/*
 * Parses the socket reply to joining a live group (107103); on error code 0 it keeps the whole
 * DataRes, which LiveMsglistModel.parseData later unpacks into the room's state.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.JoinLiveGroup.DataRes;
import protobuf.JoinLiveGroup.JoinLiveGroupResIdl;
import protobuf.LiveGroupInfo;

public class ResponseJoinLiveGroupMessage extends TbSocketReponsedMessage {
    private DataRes mData;

    public ResponseJoinLiveGroupMessage() {
        super(107103);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        JoinLiveGroupResIdl resIdl = new Wire(new Class[0]).parseFrom(data, JoinLiveGroupResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0) {
            this.mData = resIdl.data;
        }
    }

    /** The group, the caller's like (like_type 1) and the likers, whether it has begun, the caller's role (user_role 1: publisher) and subscription. */
    public DataRes getData() {
        return this.mData;
    }

    /**
     * Returns null both when the join failed and when a successful reply held no group; parseData
     * tests the same field and returns early.
     */
    public LiveGroupInfo getLiveGroupInfo() {
        if (this.mData == null) {
            return null;
        }
        return this.mData.live_group;
    }
}
