/*
 * Decodes the server's reply to a live group's like-list query (command 107006). It exposes the
 * page of liking users, the total liker count and whether more pages follow. decodeInBackGround
 * must run before the getters; until then, or after any error, the getters return null, 0 and
 * false.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import protobuf.QueryLiveGroupLikeList.DataRes;
import protobuf.QueryLiveGroupLikeList.LikeUserInfo;
import protobuf.QueryLiveGroupLikeList.QueryLiveGroupLikeListResIdl;

public class ResponseLiveGroupLikeListMessage extends TbSocketReponsedMessage {
    /**
     * Set only when the error code is zero, so it stays null after a failed reply.
     */
    private DataRes mData;

    public ResponseLiveGroupLikeListMessage() {
        super(107006);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryLiveGroupLikeListResIdl resIdl = new Wire(new Class[0]).parseFrom(data, QueryLiveGroupLikeListResIdl.class);
        // The reply is expected to carry an error block with errorno, which is read before
        // anything else.
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0) {
            this.mData = resIdl.data;
        }
    }

    public List<LikeUserInfo> getLiveList() {
        return this.mData == null ? null : this.mData.likeUsers;
    }

    /** All likers of the group, not only this page's. */
    public int getLikers() {
        return (this.mData == null || this.mData.likers == null) ? 0 : this.mData.likers.intValue();
    }

    public boolean getHasMore() {
        // Only the value 1 means more pages; 0, any other value or a missing field reads as false.
        return this.mData != null && this.mData.hasMore != null && this.mData.hasMore.intValue() == 1;
    }
}
