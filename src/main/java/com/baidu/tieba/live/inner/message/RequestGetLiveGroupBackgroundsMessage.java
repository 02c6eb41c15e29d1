/*
 * Asks for a live group's background pictures (107135), sending the group id with the small and
 * big sizes the caller sets.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.GetLiveGroupBackgrounds.DataReq;
import protobuf.GetLiveGroupBackgrounds.GetLiveGroupBackgroundsReqIdl;

public class RequestGetLiveGroupBackgroundsMessage extends TbSocketMessage {
    public int groupId;
    /**
     * All four sizes default to 0 and are sent as set.
     */
    public int smallWidth;
    public int smallHeight;
    public int bigWidth;
    public int bigHeight;

    public RequestGetLiveGroupBackgroundsMessage() {
        super(107135);
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        builder.smallWidth = Integer.valueOf(this.smallWidth);
        builder.smallHeight = Integer.valueOf(this.smallHeight);
        builder.bigWidth = Integer.valueOf(this.bigWidth);
        builder.bigHeight = Integer.valueOf(this.bigHeight);
        GetLiveGroupBackgroundsReqIdl.Builder idl = new GetLiveGroupBackgroundsReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
