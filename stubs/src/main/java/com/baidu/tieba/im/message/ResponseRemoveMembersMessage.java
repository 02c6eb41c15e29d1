/* Host stand-in: the IM module's reply to removing members from a group (cmd 103112). */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.RemoveMembers.RemoveMembersResIdl;

public class ResponseRemoveMembersMessage extends TbSocketReponsedMessage {
    public ResponseRemoveMembersMessage() {
        super(103112);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        RemoveMembersResIdl reply = new Wire().parseFrom(data, RemoveMembersResIdl.class);
        setError(reply.error.errorno);
        setErrorString(reply.error.usermsg);
    }
}
