/* Host stand-in: the host's record of one IM system message (a push): its command and JSON content. */
package com.baidu.tieba.im.db.pojo;

public class GroupNewsPojo {
    private String cmd;
    private String content;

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
}
