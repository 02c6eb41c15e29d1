/*
 * Socket request 107009 for one page of a group's black list, answered by
 * ResponseLiveBlackMembersMessage on the same command. At encode time the group id, offset and rn
 * are copied into a GetLiveGroupBlackMembers DataReq and wrapped in its ReqIdl.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.GetLiveGroupBlackMembers.DataReq;
import protobuf.GetLiveGroupBlackMembers.GetLiveGroupBlackMembersReqIdl;

/**
 * Asks for one page of a live group's black list.
 */
public class RequestLiveBlackMembersMessage extends TbSocketMessage {
    /**
     * A long, as in the add-black request.
     */
    private long groupId;
    private int offset;
    private int rn;

    public RequestLiveBlackMembersMessage() {
        super(107009);
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = this.groupId;
        builder.offset = this.offset;
        builder.rn = this.rn;
        GetLiveGroupBlackMembersReqIdl.Builder idl = new GetLiveGroupBlackMembersReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
