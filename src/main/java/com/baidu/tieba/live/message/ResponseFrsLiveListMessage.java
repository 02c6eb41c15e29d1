/*
 * Reply to command 107001. decodeInBackGround parses the bytes with Wire, copies the error number
 * and user message, and builds FrsLiveListData only on error 0. On any other error
 * getFrsLiveListData stays null.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.baidu.tieba.live.data.FrsLiveListData;
import com.squareup.wire.Wire;

import protobuf.QueryForumLiveGroups.QueryForumLiveGroupsResIdl;

public class ResponseFrsLiveListMessage extends TbSocketReponsedMessage {
    private FrsLiveListData frsLiveListData;

    public ResponseFrsLiveListMessage() {
        super(107001);
    }

    public FrsLiveListData getFrsLiveListData() {
        return this.frsLiveListData;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryForumLiveGroupsResIdl resIdl = new Wire(new Class[0]).parseFrom(data, QueryForumLiveGroupsResIdl.class);
        // errorno is unboxed, so a reply without an error block or number throws here and the
        // decode fails.
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0) {
            this.frsLiveListData = new FrsLiveListData(resIdl.data);
        }
    }
}
