/*
 * Decodes the reply to a live group subscribe request (command 107105); only the error code and
 * user message are kept, so a zero error is the sole success signal.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.SubscribeLiveGroup.SubscribeLiveGroupResIdl;

public class ResponseSubscribeLiveGroupMessage extends TbSocketReponsedMessage {
    public ResponseSubscribeLiveGroupMessage() {
        super(107105);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        SubscribeLiveGroupResIdl resIdl = new Wire(new Class[0]).parseFrom(data, SubscribeLiveGroupResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
    }
}
