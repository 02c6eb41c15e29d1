/*
 * Socket request on command 107127 that carries the offset, the page size (rn) and the label-set
 * type. These default to 0, 0 and 3, and 3 equals the model's all-labels value. encode wraps them
 * in a DataReq placed inside the GetLiveGroupLabelsReqIdl envelope.
 */
package com.baidu.tieba.live.label;

import com.baidu.tbadk.message.websockt.TbSocketMessage;

import protobuf.GetLiveGroupLabels.DataReq;
import protobuf.GetLiveGroupLabels.GetLiveGroupLabelsReqIdl;

public class LiveLabelRequestMessage extends TbSocketMessage {
    private int offset = 0;
    private int rn = 0;
    private int type = 3;

    public LiveLabelRequestMessage() {
        super(107127);
    }

    public void setOffset(int i) {
        this.offset = i;
    }

    public void setRn(int i) {
        this.rn = i;
    }

    public void setType(int i) {
        this.type = i;
    }

    @Override
    protected Object encode() {
        DataReq.Builder builder = new DataReq.Builder();
        builder.offset = Integer.valueOf(this.offset);
        builder.rn = Integer.valueOf(this.rn);
        builder.type = Integer.valueOf(this.type);
        GetLiveGroupLabelsReqIdl.Builder idl = new GetLiveGroupLabelsReqIdl.Builder();
        idl.data = builder.build(false);
        return idl.build(false);
    }
}
