/*
 * Decodes the reply to creating a live group (107101): first the error number and user message,
 * then the new group, but only on success.
 */
package com.baidu.tieba.live.im.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.AddLiveGroup.AddLiveGroupResIdl;
import protobuf.LiveGroupInfo;

public class ResponseAddLiveGroupMessage extends TbSocketReponsedMessage {
    private LiveGroupInfo mLiveGroupInfo;

    public ResponseAddLiveGroupMessage() {
        super(107101);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        AddLiveGroupResIdl resIdl = new Wire(new Class[0]).parseFrom(data, AddLiveGroupResIdl.class);
        // The error part is read without a null check, so a reply without it throws out of the
        // decode.
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        // On any error mLiveGroupInfo stays null.
        if (getError() == 0) {
            this.mLiveGroupInfo = resIdl.data.group;
        }
    }

    /** The new group. */
    public LiveGroupInfo getLiveGroupInfo() {
        return this.mLiveGroupInfo;
    }
}
