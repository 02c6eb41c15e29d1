/*
 * Socket request 107008 for one live group's details, answered by ResponseLiveGroupInfoByGid.
 * Besides the group id it sends two size pairs, a big and a small width and height. encode boxes
 * all five into a QueryLiveGroupInfoByGid DataReq and wraps it in its ReqIdl. Any size left unset
 * goes out as 0.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.QueryLiveGroupInfoByGid.DataReq;
import protobuf.QueryLiveGroupInfoByGid.QueryLiveGroupInfoByGidReqIdl;

public class RequestLiveGroupInfoByGid extends TbSocketMessage {
    private int groupId;
    private int bigWidth;
    private int bigHeight;
    private int smallWidth;
    private int smallHeight;

    public RequestLiveGroupInfoByGid() {
        super(107008);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setBigWidth(int bigWidth) {
        this.bigWidth = bigWidth;
    }

    public void setBigHeight(int bigHeight) {
        this.bigHeight = bigHeight;
    }

    public void setSmallWidth(int smallWidth) {
        this.smallWidth = smallWidth;
    }

    public void setSmallHeight(int smallHeight) {
        this.smallHeight = smallHeight;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        // Each value is boxed with Integer.valueOf from a primitive int, so no field is ever sent
        // as null.
        builder.groupId = Integer.valueOf(this.groupId);
        builder.bigWidth = Integer.valueOf(this.bigWidth);
        builder.bigHeight = Integer.valueOf(this.bigHeight);
        builder.smallWidth = Integer.valueOf(this.smallWidth);
        builder.smallHeight = Integer.valueOf(this.smallHeight);
        QueryLiveGroupInfoByGidReqIdl.Builder idl = new QueryLiveGroupInfoByGidReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
