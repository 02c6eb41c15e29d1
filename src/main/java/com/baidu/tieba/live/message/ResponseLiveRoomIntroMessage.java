/*
 * Decodes the reply to a live room intro query (command 107004). The data block is stored only
 * when the error code is zero. getData therefore returns null before decoding and after any error,
 * and callers must check for that.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.QueryLiveRoomIntro.DataRes;
import protobuf.QueryLiveRoomIntro.QueryLiveRoomIntroResIdl;

public class ResponseLiveRoomIntroMessage extends TbSocketReponsedMessage {
    private DataRes mData;

    public ResponseLiveRoomIntroMessage() {
        super(107004);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryLiveRoomIntroResIdl resIdl = new Wire(new Class[0]).parseFrom(data, QueryLiveRoomIntroResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0) {
            this.mData = resIdl.data;
        }
    }

    /** The room (name, intro, forum, publisher) and its notice. */
    public DataRes getData() {
        return this.mData;
    }
}
