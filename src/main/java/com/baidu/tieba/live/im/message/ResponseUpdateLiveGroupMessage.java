/*
 * Decodes the reply to a live group update (107102); it carries only an error number and a user
 * message.
 */
package com.baidu.tieba.live.im.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.UpdateLiveGroup.UpdateLiveGroupResIdl;

public class ResponseUpdateLiveGroupMessage extends TbSocketReponsedMessage {
    public ResponseUpdateLiveGroupMessage() {
        super(107102);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        UpdateLiveGroupResIdl resIdl = new Wire(new Class[0]).parseFrom(data, UpdateLiveGroupResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
    }
}
