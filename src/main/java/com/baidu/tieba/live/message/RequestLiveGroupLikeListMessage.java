/*
 * Socket request 107006 for a page of a live group's like list. Callers set the public fields
 * directly, and encode boxes them into a QueryLiveGroupLikeList DataReq inside its ReqIdl.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryLiveGroupLikeList.DataReq;
import protobuf.QueryLiveGroupLikeList.QueryLiveGroupLikeListReqIdl;

public class RequestLiveGroupLikeListMessage extends TbSocketMessage {
    public int groupId;
    /** The page, from 1. */
    public int pn;
    /**
     * Sent as given. Paging here goes by page number rather than by an offset as in the list
     * requests.
     */
    public int rn;

    public RequestLiveGroupLikeListMessage() {
        super(107006);
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        builder.pn = Integer.valueOf(this.pn);
        builder.rn = Integer.valueOf(this.rn);
        QueryLiveGroupLikeListReqIdl.Builder idl = new QueryLiveGroupLikeListReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
