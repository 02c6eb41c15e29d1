/*
 * Socket request 107105 that subscribes to or unsubscribes from one live group. encode boxes the
 * group id and the flag into a SubscribeLiveGroup DataReq inside its ReqIdl. Both fields have
 * setters only, so the request cannot be read back, and an unset flag goes out as 0.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.SubscribeLiveGroup.DataReq;
import protobuf.SubscribeLiveGroup.SubscribeLiveGroupReqIdl;

public class RequestSubscribeLiveGroupMessage extends TbSocketMessage {
    private int groupId;
    /** 1 subscribes, 0 unsubscribes. */
    private int subscribe;

    public RequestSubscribeLiveGroupMessage() {
        super(107105);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        builder.subscribe = Integer.valueOf(this.subscribe);
        SubscribeLiveGroupReqIdl.Builder idl = new SubscribeLiveGroupReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
