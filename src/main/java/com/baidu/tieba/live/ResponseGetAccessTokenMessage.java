/*
 * Decodes the command 107201 reply with Wire into GetAccessTokenResIdl. It copies the error number
 * and user message onto the response, and copies the access token and its remaining lifetime in
 * seconds only when the error is 0.
 */
package com.baidu.tieba.live;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import protobuf.GetAccessToken.GetAccessTokenResIdl;

public class ResponseGetAccessTokenMessage extends SocketResponsedMessage {
    private String accessToken;
    private int leftExpiredTimeInSeconds;

    public ResponseGetAccessTokenMessage() {
        super(107201);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        GetAccessTokenResIdl getAccessTokenResIdl = new Wire(new Class[0]).parseFrom(data, GetAccessTokenResIdl.class);
        setError(getAccessTokenResIdl.error.errorno.intValue());
        setErrorString(getAccessTokenResIdl.error.usermsg);
        // On a non-zero error the token stays null and the lifetime stays 0, so callers should
        // check getError before reading either.
        if (getError() == 0) {
            this.accessToken = getAccessTokenResIdl.data.accessToken;
            this.leftExpiredTimeInSeconds = getAccessTokenResIdl.data.expireTime.intValue();
        }
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public int getLeftExpiredTimeInSeconds() {
        return this.leftExpiredTimeInSeconds;
    }
}
