/*
 * Parses the reply to SendForeNoticeRequestMessage (same 107107); it has no payload and exposes
 * the server's user message twice, as the error string and through getUserMsg.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.SendForeNotice.SendForeNoticeResIdl;

public class SendForeNoticeResponseMessage extends TbSocketReponsedMessage {
    private String userMsg;

    public SendForeNoticeResponseMessage() {
        super(107107);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        SendForeNoticeResIdl resIdl = new Wire(new Class[0]).parseFrom(data, SendForeNoticeResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        // The server's text for the user, on success as on failure.
        this.userMsg = resIdl.error.usermsg;
    }

    /**
     * Null until decodeInBackGround has run.
     */
    public String getUserMsg() {
        return this.userMsg;
    }
}
