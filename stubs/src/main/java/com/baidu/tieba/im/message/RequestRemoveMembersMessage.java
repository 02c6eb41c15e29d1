/*
 * Host stand-in: the IM module's request to remove members from a group (cmd 103112); the live room
 * sends it with the signed-in user to quit. The host registers its task for 103112 at its start;
 * here loading this class does that.
 */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;
import com.baidu.tieba.im.f;

import protobuf.RemoveMembers.DataReq;
import protobuf.RemoveMembers.RemoveMembersReqIdl;

public class RequestRemoveMembersMessage extends TbSocketMessage {
    static {
        f.b(103112, ResponseRemoveMembersMessage.class, false);
    }

    private int groupId;
    private String userIds;

    public RequestRemoveMembersMessage() {
        super(103112);
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /** Comma-joined user ids. */
    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        data.groupId = groupId;
        data.userIds = userIds;
        RemoveMembersReqIdl.Builder builder = new RemoveMembersReqIdl.Builder();
        builder.data = data.build();
        return builder.build();
    }
}
