/*
 * HTTP counterpart of ResponsePhotoLiveBlackMembersSocketMessage: it parses the same
 * UserMuteQueryResIdl and, on code 0 with data, wraps the users, the has-more flag and the total
 * in one LiveBlackMembersListData.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.tieba.live.data.LiveBlackMembersListData;
import com.squareup.wire.Wire;

import protobuf.UserMuteQuery.UserMuteQueryResIdl;

public class ResponsePhotoLiveBlackMembersHttpMessage extends HttpResponsedMessage {
    private LiveBlackMembersListData liveBlackMembersListData;

    public ResponsePhotoLiveBlackMembersHttpMessage() {
        super(1003102);
    }

    /**
     * Null after a failed reply or a reply without data, so callers must check it or getError
     * before reading the list.
     */
    public LiveBlackMembersListData getLiveBlackMembersListData() {
        return this.liveBlackMembersListData;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        UserMuteQueryResIdl resIdl = new Wire(new Class[0]).parseFrom(data, UserMuteQueryResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0 && resIdl.data != null) {
            this.liveBlackMembersListData = new LiveBlackMembersListData(resIdl.data.users, resIdl.data.hasMore, resIdl.data.total);
        }
    }
}
