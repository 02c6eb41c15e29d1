/*
 * Socket request 107134, paged by offset and rn for one group id.
 * ResponseLiveAddBlackMembersMessage is registered on the same command. encode copies the three
 * fields into a GetLiveGroupAddBlackMembers DataReq and wraps it in its ReqIdl; any field left
 * unset goes out as 0.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.GetLiveGroupAddBlackMembers.DataReq;
import protobuf.GetLiveGroupAddBlackMembers.GetLiveGroupAddBlackMembersReqIdl;

/**
 * Asks for one page of a live group's members that may be added to its black list.
 */
public class RequestLiveAddBlackMembersMessage extends TbSocketMessage {
    /**
     * A long, unlike the int group ids of most other live requests here.
     */
    private long groupId;
    private int offset;
    private int rn;

    public RequestLiveAddBlackMembersMessage() {
        super(107134);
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
        GetLiveGroupAddBlackMembersReqIdl.Builder idl = new GetLiveGroupAddBlackMembersReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
