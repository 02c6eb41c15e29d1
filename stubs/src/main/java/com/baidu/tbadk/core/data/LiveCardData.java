/* Host stand-in: the host's data of one live group card, filled from the server's LiveGroupInfo. */
package com.baidu.tbadk.core.data;

import protobuf.LiveGroupInfo;

public class LiveCardData {
    private int groupId;
    private String name;
    private String intro;
    private String portrait;
    private int forumId;
    private String publisherName;
    private int status;
    private int listeners;
    private int likers;
    private long startTime;
    private String labelName;
    /** In a forum's list: 0 normal, 1 topped, 2 hidden. */
    private int flag;

    public void parserProtobuf(LiveGroupInfo info) {
        if (info == null) {
            return;
        }
        groupId = info.groupId == null ? 0 : info.groupId;
        name = info.name;
        intro = info.intro;
        portrait = info.portrait;
        forumId = info.forumId == null ? 0 : info.forumId;
        publisherName = info.publisherName;
        status = info.status == null ? 0 : info.status;
        listeners = info.listeners == null ? 0 : info.listeners;
        likers = info.likers == null ? 0 : info.likers;
        startTime = info.startTime == null ? 0 : info.startTime;
        labelName = info.label == null ? null : info.label.labelName;
        flag = info.flag == null ? 0 : info.flag;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public int getForumId() {
        return forumId;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getListeners() {
        return listeners;
    }

    public void setListeners(int listeners) {
        this.listeners = listeners;
    }

    public int getLikers() {
        return likers;
    }

    public void setLikers(int likers) {
        this.likers = likers;
    }

    /** Epoch seconds. */
    public long getStartTime() {
        return startTime;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
