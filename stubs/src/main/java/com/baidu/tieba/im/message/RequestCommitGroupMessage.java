/* Host stand-in: the host IM's request that sends a text to a chat group (205001). */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.CommitGroupMsg.CommitGroupMsgReqIdl;
import protobuf.CommitGroupMsg.DataReq;

public class RequestCommitGroupMessage extends TbSocketMessage {
    private final int groupId;
    private final String content;

    public RequestCommitGroupMessage(int groupId, String content) {
        super(205001);
        this.groupId = groupId;
        this.content = content;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        data.groupId = groupId;
        data.content = content;
        CommitGroupMsgReqIdl.Builder idl = new CommitGroupMsgReqIdl.Builder();
        idl.data = data.build(false);
        return idl.build(false);
    }
}
