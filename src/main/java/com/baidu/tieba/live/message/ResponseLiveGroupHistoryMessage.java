/*
 * Reply to command 107005 that keeps only the error state. Wire parses the bytes and the error
 * number and user message are copied, but the data part is not read at all.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.QueryLiveGroupHistory.QueryLiveGroupHistoryResIdl;

public class ResponseLiveGroupHistoryMessage extends TbSocketReponsedMessage {
    public ResponseLiveGroupHistoryMessage() {
        super(107005);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryLiveGroupHistoryResIdl resIdl = new Wire(new Class[0]).parseFrom(data, QueryLiveGroupHistoryResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
    }
}
