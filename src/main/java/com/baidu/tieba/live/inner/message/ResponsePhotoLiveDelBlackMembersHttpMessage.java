/*
 * Parses the reply to RequestPhotoLiveDelBlackMembersMessage, which passes the same 1003104; there
 * is no payload, so the error code and user message are the whole result.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.squareup.wire.Wire;

import protobuf.UserMuteDel.UserMuteDelResIdl;

public class ResponsePhotoLiveDelBlackMembersHttpMessage extends HttpResponsedMessage {
    public ResponsePhotoLiveDelBlackMembersHttpMessage() {
        super(1003104);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        UserMuteDelResIdl resIdl = new Wire(new Class[0]).parseFrom(data, UserMuteDelResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
    }
}
