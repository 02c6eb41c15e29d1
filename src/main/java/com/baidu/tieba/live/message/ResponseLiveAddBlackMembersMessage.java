/*
 * Reply to command 107134, decoded with Wire in the background. The error number and message are
 * always copied. Only a success reply that has data gets a LiveBlackMembersListData, built from
 * its users and hasMore.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.baidu.tieba.live.data.LiveBlackMembersListData;
import com.squareup.wire.Wire;

import protobuf.GetLiveGroupAddBlackMembers.GetLiveGroupAddBlackMembersResIdl;

public class ResponseLiveAddBlackMembersMessage extends TbSocketReponsedMessage {
    private LiveBlackMembersListData liveBlackMembersListData;

    public ResponseLiveAddBlackMembersMessage() {
        super(107134);
    }

    public LiveBlackMembersListData getLiveBlackMembersListData() {
        return this.liveBlackMembersListData;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        GetLiveGroupAddBlackMembersResIdl resIdl = new Wire(new Class[0]).parseFrom(data, GetLiveGroupAddBlackMembersResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0 && resIdl.data != null) {
            // No total is passed here, unlike in ResponseLiveBlackMembersMessage; the third
            // argument is always null.
            this.liveBlackMembersListData = new LiveBlackMembersListData(resIdl.data.users, resIdl.data.hasMore, null);
        }
    }
}
