/*
 * HTTP request whose only request parameter is user_id;
 * ResponsePhotoLiveDelBlackMembersHttpMessage passes the same number, 1003104, and decodes the
 * reply to it.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.adp.framework.message.HttpMessage;

/**
 * Takes users (ids and names comma-joined) off the signed-in photo-live publisher's mute list.
 */
public class RequestPhotoLiveDelBlackMembersMessage extends HttpMessage {
    private String userId;
    private String userName;

    public RequestPhotoLiveDelBlackMembersMessage() {
        super(1003104);
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        addParam("user_id", userId);
    }

    public String getUserName() {
        return this.userName;
    }

    /**
     * The name is only kept on the message; unlike setUserId, this adds no request parameter.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
