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
        builder.content = this.content;
        SendForeNoticeReqIdl.Builder builder2 = new SendForeNoticeReqIdl.Builder();
        builder2.data = builder.build(false);
        return builder2.build(false);
    }
}
