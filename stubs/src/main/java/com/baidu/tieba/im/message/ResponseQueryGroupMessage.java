/* Host stand-in: the host IM's reply with a chat group's messages. */
package com.baidu.tieba.im.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protobuf.QueryGroupMsg.GroupMsg;
import protobuf.QueryGroupMsg.QueryGroupMsgResIdl;

public class ResponseQueryGroupMessage extends SocketResponsedMessage {
    private final List<GroupMsg> msgs = new ArrayList<>();

    public ResponseQueryGroupMessage() {
        super(205002);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryGroupMsgResIdl idl = new Wire(new Class[0]).parseFrom(data, QueryGroupMsgResIdl.class);
        setError(idl.error.errorno);
        setErrorString(idl.error.usermsg);
        if (getError() == 0 && idl.data != null) {
            msgs.addAll(idl.data.msgs);
        }
    }

    public List<GroupMsg> getMsgs() {
        return msgs;
    }
}
