/*
 * Parses the socket reply for 107135 with Wire into GetLiveGroupBackgroundsResIdl and copies its
 * error code and user message onto the message; the background photo list is kept only when the
 * code is 0.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import protobuf.GetLiveGroupBackgrounds.GetLiveGroupBackgroundsResIdl;
import protobuf.Photo;

public class ResponseGetLiveGroupBackgroundsMessage extends TbSocketReponsedMessage {
    private List<Photo> mBackgroundList;

    public ResponseGetLiveGroupBackgroundsMessage() {
        super(107135);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        GetLiveGroupBackgroundsResIdl resIdl = new Wire(new Class[0]).parseFrom(data, GetLiveGroupBackgroundsResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0) {
            this.mBackgroundList = resIdl.data.backgrounds;
        }
    }

    /**
     * Null before decoding and after a reply with a nonzero error code.
     */
    public List<Photo> getBackgroundList() {
        return this.mBackgroundList;
    }
}
