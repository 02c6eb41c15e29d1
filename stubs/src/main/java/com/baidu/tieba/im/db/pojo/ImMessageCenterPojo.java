/* Host stand-in: the IM module's record of one conversation in its message centre. */
package com.baidu.tieba.im.db.pojo;

public class ImMessageCenterPojo {
    private String gid;
    private long pulled_msgId;
    private int customGroupType;
    private int is_hidden;
    private String last_content;
    private long last_content_time;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public long getPulled_msgId() {
        return pulled_msgId;
    }

    public void setPulled_msgId(long pulled_msgId) {
        this.pulled_msgId = pulled_msgId;
    }

    public int getCustomGroupType() {
        return customGroupType;
    }

    public void setCustomGroupType(int customGroupType) {
        this.customGroupType = customGroupType;
    }

    public int getIs_hidden() {
        return is_hidden;
    }

    public void setIs_hidden(int is_hidden) {
        this.is_hidden = is_hidden;
    }

    public void setLast_content(String last_content) {
        this.last_content = last_content;
    }

    public void setLast_content_time(long last_content_time) {
        this.last_content_time = last_content_time;
    }
}
