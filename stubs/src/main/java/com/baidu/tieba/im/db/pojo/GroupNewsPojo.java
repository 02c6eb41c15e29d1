/*
 * Host stand-in: the host's record of one IM system message (a push): its command, JSON content, id
 * (notice_id, the local id: the server's message id x 100) and time (ms).
 */
package com.baidu.tieba.im.db.pojo;

public class GroupNewsPojo {
    private String cmd;
    private String content;
    private String notice_id;
    private long time;

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
