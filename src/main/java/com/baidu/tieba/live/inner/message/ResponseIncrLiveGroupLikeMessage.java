/*
 * Parses the socket reply for 107108 and, only when its error code is 0, keeps the liker count the
 * server returned.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.IncrLiveGroupLike.IncrLiveGroupLikeResIdl;

public class ResponseIncrLiveGroupLikeMessage extends TbSocketReponsedMessage {
    private int likers;

    public ResponseIncrLiveGroupLikeMessage() {
        super(107108);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        IncrLiveGroupLikeResIdl resIdl = new Wire(new Class[0]).parseFrom(data, IncrLiveGroupLikeResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0) {
            this.likers = resIdl.data.likers.intValue();
        }
    }

    /**
     * Stays 0 when the reply failed, so a 0 alone does not mean nobody liked; check getError
     * first.
     */
    public int getLikers() {
        return this.likers;
    }
}
