/*
 * Socket request 107109 for a gag change on one group. Type, ids and names have getters as well as
 * setters, so they can be read back from the request object after it is sent. encode copies the
 * group id, type and both joined strings into a LiveGroupOwnerGag DataReq and wraps it in its
 * ReqIdl.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.LiveGroupOwnerGag.DataReq;
import protobuf.LiveGroupOwnerGag.LiveGroupOwnerGagReqIdl;

/**
 * The group owner's gag: type 1 puts the users on the group's black list, type 2 takes them off.
 * User ids and names are comma-joined.
 */
public class RequestLiveGroupOwnerGagMessage extends TbSocketMessage {
    private int groupId;
    private int type;
    /**
     * Example: three users go out as "11,22,33".
     */
    private String userIds;
    private String userNames;

    public RequestLiveGroupOwnerGagMessage() {
        super(107109);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserIds() {
        return this.userIds;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }

    public String getUserNames() {
        return this.userNames;
    }

    public void setUserNames(String userNames) {
        this.userNames = userNames;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = this.groupId;
        builder.type = this.type;
        // Both strings are passed as set; if a setter was never called they stay null.
        builder.userIds = this.userIds;
        builder.userNames = this.userNames;
        LiveGroupOwnerGagReqIdl.Builder idl = new LiveGroupOwnerGagReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
