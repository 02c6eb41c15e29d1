/*
 * Asks to join a live group (107103); the group id is its only field, and encode wraps it in the
 * protobuf request.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.JoinLiveGroup.DataReq;
import protobuf.JoinLiveGroup.JoinLiveGroupReqIdl;

public class RequestJoinLiveGroupMessage extends TbSocketMessage {
    public int groupId;

    public RequestJoinLiveGroupMessage() {
        super(107103);
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        JoinLiveGroupReqIdl.Builder idl = new JoinLiveGroupReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
