/*
 * Carries the same user id and page values over either transport: encode returns a parameter map
 * for HTTP and a protobuf request for the socket.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.adp.framework.message.NetMessage;

import java.util.LinkedHashMap;
import java.util.Map;

import protobuf.UserMuteQuery.DataReq;
import protobuf.UserMuteQuery.UserMuteQueryReqIdl;

/**
 * Asks for one page (pn counts from 1) of the users a photo-live publisher has muted, over HTTP
 * 1003102 or socket 303028.
 */
public class RequestPhotoLiveBlackMembersMessage extends NetMessage {
    private String userId;
    private int pn;
    private int rn;

    public RequestPhotoLiveBlackMembersMessage() {
        // The HTTP command comes first, then the socket one.
        super(1003102, 303028);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPn(int pn) {
        this.pn = pn;
    }

    public void setRn(int rn) {
        this.rn = rn;
    }

    @Override
    protected Object encode(boolean isHttp) {
        if (isHttp) {
            // LinkedHashMap keeps the parameters in the order user_id, pn, rn.
            Map<String, String> params = new LinkedHashMap<>();
            params.put("user_id", this.userId);
            // Numbers go out as decimal text, for example pn 2 and rn 20 become "2" and "20";
            // userId is put in as it is.
            params.put("pn", String.valueOf(this.pn));
            params.put("rn", String.valueOf(this.rn));
            return params;
        }
        DataReq.Builder builder = new DataReq.Builder();
        // The socket form sets the same three values directly on the protobuf fields.
        builder.userId = this.userId;
        builder.pn = this.pn;
        builder.rn = this.rn;
        UserMuteQueryReqIdl.Builder idl = new UserMuteQueryReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
