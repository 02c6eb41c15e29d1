/* Host stand-in: the host IM's request for a chat group's messages after a message id (205002). */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryGroupMsg.DataReq;
import protobuf.QueryGroupMsg.QueryGroupMsgReqIdl;

public class RequestQueryGroupMessage extends TbSocketMessage {
    private final int groupId;
    private final long lastMsgId;

    public RequestQueryGroupMessage(int groupId, long lastMsgId) {
        super(205002);
        this.groupId = groupId;
        this.lastMsgId = lastMsgId;
    }

    public int getGroupId() {
        return groupId;
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        data.groupId = groupId;
        data.lastMsgId = lastMsgId;
        data.rn = 50;
        QueryGroupMsgReqIdl.Builder idl = new QueryGroupMsgReqIdl.Builder();
        idl.data = data.build(false);
        return idl.build(false);
    }
}
