/*
 * Sends the changed settings of a live group (107102): the setters store each value, and encode
 * packs them into the protobuf request in one pass.
 */
package com.baidu.tieba.live.im.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import java.util.List;

import protobuf.UpdateLiveGroup.DataReq;
import protobuf.UpdateLiveGroup.UpdateLiveGroupReqIdl;

public class RequestUpdateLiveGroupMessage extends TbSocketMessage {
    /**
     * Fields stay null or 0 until their setter is called, and encode sends them as they are.
     */
    private int gid;
    private String name;
    private String pid;
    private String announcement;
    private int label;
    private List<String> backgroundIds;
    private String liveIntro;

    public RequestUpdateLiveGroupMessage() {
        // The reply to 107102 is decoded by ResponseUpdateLiveGroupMessage.
        super(107102);
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The picture id of the cover. */
    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    /** The picture ids of the backgrounds, in slot order. */
    public void setBackgroundIds(List<String> backgroundIds) {
        this.backgroundIds = backgroundIds;
    }

    public void setLiveIntro(String liveIntro) {
        this.liveIntro = liveIntro;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.gid);
        builder.name = this.name;
        // The cover's picture id goes into the request's portrait field.
        builder.portrait = this.pid;
        builder.announcement = this.announcement;
        // label travels as labelId and liveIntro as intro.
        builder.labelId = Integer.valueOf(this.label);
        builder.backgroundIds = this.backgroundIds;
        builder.intro = this.liveIntro;
        UpdateLiveGroupReqIdl.Builder idl = new UpdateLiveGroupReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
