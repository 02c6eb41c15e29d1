/*
 * Socket request 107002 for a page of the signed-in user's lives. Type, offset and rn are set
 * before sending and can be read back through getters. encode adds the user id from the current
 * account and wraps the QueryMyLiveGroups DataReq in its ReqIdl.
 */
package com.baidu.tieba.live.message;

import com.baidu.adp.lib.h.b;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryMyLiveGroups.DataReq;
import protobuf.QueryMyLiveGroups.QueryMyLiveGroupsReqIdl;

/**
 * One page of the signed-in user's lives. Types: 1 the groups the user owns, 2 the groups the user
 * subscribed to.
 */
public class RequestMyLiveListMessage extends TbSocketMessage {
    private int type;
    private int offset;
    private int rn;

    public RequestMyLiveListMessage() {
        super(107002);
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        // The account is read at encode time, so it is whichever account is active when the
        // message goes out.
        builder.userId = b.c(TbadkCoreApplication.getCurrentAccount(), 0L);
        builder.type = this.type;
        builder.offset = this.offset;
        builder.rn = this.rn;
        QueryMyLiveGroupsReqIdl.Builder idl = new QueryMyLiveGroupsReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
