/* Host stand-in: the host's IM request for the forums in which a user may start a live (107129). */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.GetLivableForumList.DataReq;
import protobuf.GetLivableForumList.GetLivableForumListReqIdl;

public class RequestGetLivableForumList extends TbSocketMessage {
    private long userId;
    private int getLikeForum;

    public RequestGetLivableForumList() {
        super(107129);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setGetLikeForum(int getLikeForum) {
        this.getLikeForum = getLikeForum;
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        data.userId = userId;
        data.getLikeForum = getLikeForum;
        GetLivableForumListReqIdl.Builder idl = new GetLivableForumListReqIdl.Builder();
        idl.data = data.build(false);
        return idl.build(false);
    }
}
