/*
 * Socket request for a live group's config: the caller sets the three public fields, then encode
 * copies them into a DataReq wrapped in QueryLiveGroupConfigReqIdl;
 * ResponseQueryLiveGroupConfigMessage passes the same number, 107128.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryLiveGroupConfig.DataReq;
import protobuf.QueryLiveGroupConfig.QueryLiveGroupConfigReqIdl;

public class RequestQueryLiveGroupConfigMessage extends TbSocketMessage {
    public int groupId;
    /** 1 asks for the system notices alone. */
    public int onlyIntro;
    public long userId;

    public RequestQueryLiveGroupConfigMessage() {
        super(107128);
    }

    @Override
    protected Object encode() {
        // encode reads the fields when it runs, so a value set after that is not in the encoded
        // request.
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        builder.onlyIntro = Integer.valueOf(this.onlyIntro);
        builder.userId = Long.valueOf(this.userId);
        QueryLiveGroupConfigReqIdl.Builder idl = new QueryLiveGroupConfigReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
