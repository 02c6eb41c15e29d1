/* Host stand-in: the IM module's reply to dismissing a group (cmd 103104). */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.DismissGroup.DismissGroupResIdl;

public class ResponseDismissGroupMessage extends TbSocketReponsedMessage {
    public ResponseDismissGroupMessage() {
        super(103104);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        DismissGroupResIdl reply = new Wire().parseFrom(data, DismissGroupResIdl.class);
        setError(reply.error.errorno);
        setErrorString(reply.error.usermsg);
    }
}
