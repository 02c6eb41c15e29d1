/* Host stand-in: the IM module's reply to deleting system messages (cmd 202004). */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.DelSystemMessage.DelSystemMessageResIdl;

public class ResponseDelSystemMessage extends TbSocketReponsedMessage {
    public ResponseDelSystemMessage() {
        super(202004);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        DelSystemMessageResIdl reply = new Wire().parseFrom(data, DelSystemMessageResIdl.class);
        setError(reply.error.errorno);
        setErrorString(reply.error.usermsg);
    }
}
