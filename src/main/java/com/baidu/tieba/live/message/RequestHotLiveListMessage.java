/*
 * Socket request 107003 for the hot live list. type, offset and rn are copied into a
 * QueryHotLiveGroups DataReq wrapped in its ReqIdl. ResponseHotLiveListMessage reads getType and
 * getOffset back from the sent request to decide whether the reply is saved for the local read.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryHotLiveGroups.DataReq;
import protobuf.QueryHotLiveGroups.QueryHotLiveGroupsReqIdl;

/**
 * One page of the hot live list. Types: 1 living, 2 closed with a replay, 3 announced.
 */
public class RequestHotLiveListMessage extends TbSocketMessage {
    private int type;
    private int offset;
    private int rn;

    public RequestHotLiveListMessage() {
        super(107003);
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        // An offset of 0 marks a first page. Only replies to such requests are saved by
        // ResponseHotLiveListMessage.
        this.offset = offset;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.type = this.type;
        builder.offset = this.offset;
        builder.rn = this.rn;
        QueryHotLiveGroupsReqIdl.Builder idl = new QueryHotLiveGroupsReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
