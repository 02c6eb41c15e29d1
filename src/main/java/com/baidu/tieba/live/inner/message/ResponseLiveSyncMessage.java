/*
 * Turns the live-sync socket reply (107130) into a list of group ids; the list exists from
 * construction and only grows on a successful reply that has data, so hasLiving is false after any
 * failure.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protobuf.LiveSync.LiveSyncResIdl;

public class ResponseLiveSyncMessage extends TbSocketReponsedMessage {
    private final List<Integer> groupIds = new ArrayList<>();

    public ResponseLiveSyncMessage() {
        super(107130);
    }

    public boolean hasLiving() {
        return !this.groupIds.isEmpty();
    }

    /** The user's subscribed groups that are living. */
    public List<Integer> getGroupIds() {
        // Returns the internal list itself, not a copy, so a caller's changes to it also change
        // what hasLiving reports.
        return this.groupIds;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        LiveSyncResIdl resIdl = new Wire(new Class[0]).parseFrom(data, LiveSyncResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0 && resIdl.data != null) {
            this.groupIds.addAll(resIdl.data.groupIds);
        }
    }
}
