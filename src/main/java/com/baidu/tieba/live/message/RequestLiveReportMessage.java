/*
 * Socket request 107111 that reports a live group. Callers fill the public groupId and type, and
 * encode boxes both into a ReportLiveGroup DataReq wrapped in its ReqIdl.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.ReportLiveGroup.DataReq;
import protobuf.ReportLiveGroup.ReportLiveGroupReqIdl;

public class RequestLiveReportMessage extends TbSocketMessage {
    /**
     * Left unset it goes out as 0, as does type.
     */
    public int groupId;
    /** The report dialog's item: 1 ad, 2 sex, 3 illegal. */
    public int type;

    public RequestLiveReportMessage() {
        super(107111);
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.groupId = Integer.valueOf(this.groupId);
        builder.type = Integer.valueOf(this.type);
        ReportLiveGroupReqIdl.Builder idl = new ReportLiveGroupReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
