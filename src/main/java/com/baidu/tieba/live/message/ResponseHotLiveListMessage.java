/*
 * Reply to command 107003. decodeInBackGround parses the bytes with Wire and records the error. On
 * success with data it builds HotLiveListData from the groups and the hasMore flag. It then looks
 * at the request behind the reply: for a RequestHotLiveListMessage sent at offset 0 it saves the
 * result under that request's type through HotLiveListReadRunnable. Later pages are never saved by
 * this code.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.inner.task.custom.HotLiveListReadRunnable;
import com.squareup.wire.Wire;

import protobuf.QueryHotLiveGroups.QueryHotLiveGroupsResIdl;

public class ResponseHotLiveListMessage extends TbSocketReponsedMessage {
    private HotLiveListData hotLiveListData;

    public ResponseHotLiveListMessage() {
        super(107003);
    }

    public HotLiveListData getHotLiveListData() {
        return this.hotLiveListData;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryHotLiveGroupsResIdl resIdl = new Wire(new Class[0]).parseFrom(data, QueryHotLiveGroupsResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        // A success reply without data leaves hotLiveListData null and saves nothing.
        if (getError() == 0 && resIdl.data != null) {
            this.hotLiveListData = new HotLiveListData(resIdl.data.groups, resIdl.data.hasMore);
            // A first page is kept for the local read (2001214) of the same type.
            if (getOrginalMessage() instanceof RequestHotLiveListMessage) {
                RequestHotLiveListMessage request = (RequestHotLiveListMessage) getOrginalMessage();
                // Example: offset 0 with type 1 is saved under type 1, while offset 20 saves
                // nothing.
                if (request.getOffset() == 0) {
                    HotLiveListReadRunnable.save(request.getType(), this.hotLiveListData);
                }
            }
        }
    }
}
