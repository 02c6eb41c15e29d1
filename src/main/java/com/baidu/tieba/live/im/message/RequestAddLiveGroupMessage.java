/*
 * Sends a socket request to create a live group: the caller fills the public fields, then encode
 * copies them into the protobuf request.
 */
package com.baidu.tieba.live.im.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.AddLiveGroup.AddLiveGroupReqIdl;
import protobuf.AddLiveGroup.DataReq;

public class RequestAddLiveGroupMessage extends TbSocketMessage {
    public int forumId;
    public String name;
    public int groupType;
    public int labelId;
    public String publisherName;
    public long publisherId;

    public RequestAddLiveGroupMessage() {
        // 107101 is the same command that ResponseAddLiveGroupMessage decodes.
        super(107101);
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        // Every number is boxed, so unset ints go out as 0 rather than absent; unset strings stay
        // null.
        builder.forumId = Integer.valueOf(this.forumId);
        builder.name = this.name;
        builder.groupType = Integer.valueOf(this.groupType);
        builder.labelId = Integer.valueOf(this.labelId);
        builder.publisherName = this.publisherName;
        builder.publisherId = Long.valueOf(this.publisherId);
        AddLiveGroupReqIdl.Builder idl = new AddLiveGroupReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
