/*
 * Sends a sync request (107130) whose only field is the user id; it is kept as a string and passed
 * through b.c with 0L when encoded.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.adp.lib.h.b;
import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.LiveSync.DataReq;
import protobuf.LiveSync.LiveSyncReqIdl;

/**
 * Asks which of a user's subscribed live groups are living now.
 */
public class RequestLiveSyncMessage extends TbSocketMessage {
    private String userId;

    public RequestLiveSyncMessage() {
        super(107130);
    }

    /**
     * userId is null until this is called.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.userId = b.c(this.userId, 0L);
        LiveSyncReqIdl.Builder idl = new LiveSyncReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
