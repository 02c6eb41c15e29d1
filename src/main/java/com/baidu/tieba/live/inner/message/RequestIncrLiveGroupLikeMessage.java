/*
 * Sends a like or an unlike of a live group (107108), with type and subType copied into the
 * protobuf request.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.IncrLiveGroupLike.DataReq;
import protobuf.IncrLiveGroupLike.IncrLiveGroupLikeReqIdl;

public class RequestIncrLiveGroupLikeMessage extends TbSocketMessage {
    /**
     * groupId, type and subType default to 0 and go out as set; 0 is neither of the type values.
     */
    public int groupId;
    /** 1 like, 2 unlike. */
    public int type;
    /** 1 when the liker has not subscribed the group. */
    public int subType;

    public RequestIncrLiveGroupLikeMessage() {
        super(107108);
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        builder.type = Integer.valueOf(this.type);
        builder.subType = Integer.valueOf(this.subType);
        IncrLiveGroupLikeReqIdl.Builder idl = new IncrLiveGroupLikeReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
