/*
 * Socket request 107107 that sends a fore notice to a group; the group id and text are fixed at
 * construction, and encode wraps them in a DataReq inside SendForeNoticeReqIdl.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.SendForeNotice.DataReq;
import protobuf.SendForeNotice.SendForeNoticeReqIdl;

public class SendForeNoticeRequestMessage extends TbSocketMessage {
    private final int groupId;
    private final String content;

    public SendForeNoticeRequestMessage(int groupId, String content) {
        super(107107);
        this.groupId = groupId;
        this.content = content;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        // The text goes to the builder as given; a null content is not replaced by an empty
        // string.
        builder.content = this.content;
        SendForeNoticeReqIdl.Builder idl = new SendForeNoticeReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
