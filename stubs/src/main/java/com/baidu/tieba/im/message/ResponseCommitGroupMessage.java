/* Host stand-in: the host IM's reply to a text sent to a chat group: its message id and time. */
package com.baidu.tieba.im.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import protobuf.CommitGroupMsg.CommitGroupMsgResIdl;

public class ResponseCommitGroupMessage extends SocketResponsedMessage {
    private long msgId;
    private long time;

    public ResponseCommitGroupMessage() {
        super(205001);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        CommitGroupMsgResIdl idl = new Wire(new Class[0]).parseFrom(data, CommitGroupMsgResIdl.class);
        setError(idl.error.errorno);
        setErrorString(idl.error.usermsg);
        if (getError() == 0 && idl.data != null) {
            msgId = idl.data.msgId;
            time = idl.data.time;
        }
    }

    public long getMsgId() {
        return msgId;
    }

    public long getTime() {
        return time;
    }
}
