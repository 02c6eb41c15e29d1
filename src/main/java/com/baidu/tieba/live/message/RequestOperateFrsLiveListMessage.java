/*
 * Socket request 107110 that changes how one group shows in a forum's list. encode sends the forum
 * id, group id, type and the current account's user id in an OperateForumLiveGroup DataReq.
 * oldType is never encoded; it only rides along on the request object.
 */
package com.baidu.tieba.live.message;

import com.baidu.adp.lib.h.b;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.OperateForumLiveGroup.DataReq;
import protobuf.OperateForumLiveGroup.OperateForumLiveGroupReqIdl;

/**
 * A forum manager's change to a group in the forum's list: type 1 tops it, 2 hides it, 0 cancels
 * either. oldType is the group's state before, kept for the reply's handling.
 */
public class RequestOperateFrsLiveListMessage extends TbSocketMessage {
    private int forumId;
    private int groupId;
    private int type;
    /**
     * Read back through getOldType. Example: un-topping a topped group sends type 0 with oldType
     * 1.
     */
    private int oldType;

    public RequestOperateFrsLiveListMessage() {
        super(107110);
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOldType() {
        return this.oldType;
    }

    public void setOldType(int oldType) {
        this.oldType = oldType;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.forumId = this.forumId;
        builder.groupId = this.groupId;
        builder.type = this.type;
        // The account is read when the message is encoded, not when it is built.
        builder.userId = b.c(TbadkCoreApplication.getCurrentAccount(), 0L);
        OperateForumLiveGroupReqIdl.Builder idl = new OperateForumLiveGroupReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
