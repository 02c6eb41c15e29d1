/* Host stand-in: one message of a chat: its sender, type (1 text, 2 picture), content and sizes. */
package com.baidu.tieba.im.message.chat;

import com.baidu.tbadk.core.data.UserData;

public class ChatMessage {
    private long msgId;
    private UserData userInfo;
    /**
     * Stays 1 (text) in this stub, which has no setter for it; the host's chat messages can also
     * be pictures (2).
     */
    private int msgType = 1;
    private String content;
    private long time;
    private int width;
    private int height;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public UserData getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserData userInfo) {
        this.userInfo = userInfo;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
