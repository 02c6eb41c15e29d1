/*
 * Socket request 107001 for a forum's live groups, encoded as a QueryForumLiveGroups DataReq
 * inside its ReqIdl. ResponseFrsLiveListMessage is registered on the same command. Setters fill
 * the forum, page and type fields before sending, and any left unset go out as 0.
 */
package com.baidu.tieba.live.message;

import com.baidu.adp.lib.h.b;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryForumLiveGroups.DataReq;
import protobuf.QueryForumLiveGroups.QueryForumLiveGroupsReqIdl;

/**
 * One page of a forum's live groups. The signed-in user goes along, since a forum's managers also
 * see the groups hidden from the list.
 */
public class RequestFrsLiveListMessage extends TbSocketMessage {
    private int forumId;
    private int offset;
    private int rn;
    private int type;

    public RequestFrsLiveListMessage() {
        super(107001);
    }

    public void setForumId(int forumId) {
        this.forumId = forumId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.forumId = this.forumId;
        // The current account is read here, at encode time, so the account active when the message
        // goes out is the one sent, not the one active when it was built.
        builder.userId = b.c(TbadkCoreApplication.getCurrentAccount(), 0L);
        builder.type = this.type;
        builder.offset = this.offset;
        builder.rn = this.rn;
        QueryForumLiveGroupsReqIdl.Builder idl = new QueryForumLiveGroupsReqIdl.Builder();
        // The data part is built first and placed in the idl wrapper, which is what encode
        // returns.
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
