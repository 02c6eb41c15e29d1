/*
 * Decodes the reply to a live group report (command 107111). Only the error code and user message
 * are kept, so a zero error is the sole sign of success.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.ReportLiveGroup.ReportLiveGroupResIdl;

public class ResponseLiveReportMessage extends TbSocketReponsedMessage {
    public ResponseLiveReportMessage() {
        super(107111);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        ReportLiveGroupResIdl resIdl = new Wire(new Class[0]).parseFrom(data, ReportLiveGroupResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
    }
}
