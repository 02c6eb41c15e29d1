/*
 * Decodes the reply to a forum manager's top, hide or cancel of a live group (command 107110) and
 * keeps the group id the server sends back.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.OperateForumLiveGroup.OperateForumLiveGroupResIdl;

public class ResponseOperateFrsLiveListMessage extends TbSocketReponsedMessage {
    /**
     * Stays 0 when the reply has an error, no data block or no group id, so 0 means no id came
     * back.
     */
    private int groupId;

    public ResponseOperateFrsLiveListMessage() {
        super(107110);
    }

    /** The group the server acted on. */
    public int getGroupId() {
        return this.groupId;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        OperateForumLiveGroupResIdl resIdl = new Wire(new Class[0]).parseFrom(data, OperateForumLiveGroupResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0 && resIdl.data != null && resIdl.data.groupId != null) {
            this.groupId = resIdl.data.groupId;
        }
    }
}
