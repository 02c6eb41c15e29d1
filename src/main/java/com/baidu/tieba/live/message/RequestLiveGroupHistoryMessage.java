package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryLiveGroupHistory.DataReq;
import protobuf.QueryLiveGroupHistory.QueryLiveGroupHistoryReqIdl;

/** The lives a publisher has held, newest first. */
public class RequestLiveGroupHistoryMessage extends TbSocketMessage {
    public long userId;
    public int offset;
    public int rn;

    public RequestLiveGroupHistoryMessage() {
        super(107005);
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.userId = Long.valueOf(this.userId);
        builder.offset = Integer.valueOf(this.offset);
        builder.rn = Integer.valueOf(this.rn);
        QueryLiveGroupHistoryReqIdl.Builder builder2 = new QueryLiveGroupHistoryReqIdl.Builder();
        builder2.data = builder.build(false);
        return builder2.build(false);
    }
}
