/*
 * Decodes a command 107127 reply with Wire into GetLiveGroupLabelsResIdl and copies its error
 * number and user message onto the message. The label data is kept only when the error number is
 * 0, so getLabelInfo returns null on any error, and the activity checks for that.
 */
package com.baidu.tieba.live.label;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import protobuf.GetLiveGroupLabels.DataRes;
import protobuf.GetLiveGroupLabels.GetLiveGroupLabelsResIdl;

public class LiveLabelResponseMessage extends TbSocketReponsedMessage {
    private DataRes mDataRes;

    public LiveLabelResponseMessage() {
        super(107127);
    }

    public DataRes getLabelInfo() {
        return this.mDataRes;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        GetLiveGroupLabelsResIdl getLiveGroupLabelsResIdl = new Wire(new Class[0]).parseFrom(data, GetLiveGroupLabelsResIdl.class);
        setError(getLiveGroupLabelsResIdl.error.errorno.intValue());
        setErrorString(getLiveGroupLabelsResIdl.error.usermsg);
        if (getError() == 0) {
            this.mDataRes = getLiveGroupLabelsResIdl.data;
        }
    }
}
