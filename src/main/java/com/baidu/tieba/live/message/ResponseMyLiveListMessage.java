/*
 * Decodes a page of the user's live groups (command 107002) into a HotLiveListData of groups and
 * the has-more flag. When the page answers a request with offset 0, it is also saved through
 * MyLiveListReadRunnable under the request's type, which is what later local reads return. Later
 * pages are never saved.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.task.MyLiveListReadRunnable;
import com.squareup.wire.Wire;

import protobuf.QueryMyLiveGroups.QueryMyLiveGroupsResIdl;

public class ResponseMyLiveListMessage extends TbSocketReponsedMessage {
    /**
     * Null until a reply with a zero error and a data block is decoded.
     */
    private HotLiveListData hotLiveListData;

    public ResponseMyLiveListMessage() {
        super(107002);
    }

    public HotLiveListData getHotLiveListData() {
        return this.hotLiveListData;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryMyLiveGroupsResIdl resIdl = new Wire(new Class[0]).parseFrom(data, QueryMyLiveGroupsResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0 && resIdl.data != null) {
            this.hotLiveListData = new HotLiveListData(resIdl.data.groups, resIdl.data.hasMore);
            // A first page is kept for the local read (2001165) of the same type.
            if (getOrginalMessage() instanceof RequestMyLiveListMessage) {
                RequestMyLiveListMessage request = (RequestMyLiveListMessage) getOrginalMessage();
                // Example: a request with offset 20 still fills hotLiveListData but leaves the
                // saved copy unchanged.
                if (request.getOffset() == 0) {
                    MyLiveListReadRunnable.save(request.getType(), this.hotLiveListData);
                }
            }
        }
    }
}
