/*
 * Host stand-in: the IM module's request to delete system messages of a system group (cmd 202004).
 * The host registers its task for 202004 at its start; here loading this class does that.
 */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;
import com.baidu.tieba.im.f;

import protobuf.DelSystemMessage.DataReq;
import protobuf.DelSystemMessage.DelSystemMessageReqIdl;

public class RequestDelSystemMessage extends TbSocketMessage {
    static {
        f.b(202004, ResponseDelSystemMessage.class, false);
    }

    private int groupId;
    private String msgIds;

    public RequestDelSystemMessage() {
        super(202004);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /** Comma-joined server message ids. */
    public void setMsgIds(String msgIds) {
        this.msgIds = msgIds;
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        data.groupId = groupId;
        data.msgIds = msgIds;
        DelSystemMessageReqIdl.Builder builder = new DelSystemMessageReqIdl.Builder();
        builder.data = data.build();
        return builder.build();
    }
}
