/*
 * Socket request for command 107201 that carries a bduss string. encode wraps that string in a
 * DataReq inside a GetAccessTokenReqIdl, and ResponseGetAccessTokenMessage decodes the reply.
 */
package com.baidu.tieba.live;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.GetAccessToken.DataReq;
import protobuf.GetAccessToken.GetAccessTokenReqIdl;

public class RequestGetAccessTokenMessage extends TbSocketMessage {
    private String bduss;

    public RequestGetAccessTokenMessage() {
        super(107201);
    }

    public String getBduss() {
        return this.bduss;
    }

    public void setBduss(String bduss) {
        this.bduss = bduss;
    }

    @Override
    public Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        // The bduss is copied into the builder as is, with no null or empty check here.
        builder.bduss = getBduss();
        GetAccessTokenReqIdl.Builder idl = new GetAccessTokenReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
