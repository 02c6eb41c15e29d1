/*
 * Decodes the reply to a group owner's gag request (command 107109), keeping only the error code
 * and user message, which callers read through the inherited error getters.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.LiveGroupOwnerGag.LiveGroupOwnerGagResIdl;

public class ResponseLiveGroupOwnerGagMessage extends TbSocketReponsedMessage {
    public ResponseLiveGroupOwnerGagMessage() {
        super(107109);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        LiveGroupOwnerGagResIdl resIdl = new Wire(new Class[0]).parseFrom(data, LiveGroupOwnerGagResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
    }
}
