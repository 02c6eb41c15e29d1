/*
 * Socket request 107004 for a live room's intro. The public groupId is boxed into a
 * QueryLiveRoomIntro DataReq and wrapped in its ReqIdl when encoded; a group id never set goes out
 * as 0.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryLiveRoomIntro.DataReq;
import protobuf.QueryLiveRoomIntro.QueryLiveRoomIntroReqIdl;

public class RequestLiveRoomIntroMessage extends TbSocketMessage {
    public int groupId;

    public RequestLiveRoomIntroMessage() {
        super(107004);
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        QueryLiveRoomIntroReqIdl.Builder idl = new QueryLiveRoomIntroReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
