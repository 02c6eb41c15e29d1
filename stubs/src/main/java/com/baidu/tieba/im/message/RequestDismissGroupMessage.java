/*
 * Host stand-in: the IM module's request to dismiss a group (cmd 103104); the my-live list sends it
 * for a group the user owns. The host registers its task for 103104 at its start; here loading this
 * class does that.
 */
package com.baidu.tieba.im.message;

import com.baidu.tbadk.message.websockt.TbSocketMessage;
import com.baidu.tieba.im.f;

import protobuf.DismissGroup.DataReq;
import protobuf.DismissGroup.DismissGroupReqIdl;

public class RequestDismissGroupMessage extends TbSocketMessage {
    static {
        f.b(103104, ResponseDismissGroupMessage.class, false);
    }

    private int groupId;

    public RequestDismissGroupMessage() {
        super(103104);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    protected Object encode() {
        DataReq.Builder data = new DataReq.Builder();
        data.groupId = groupId;
        DismissGroupReqIdl.Builder builder = new DismissGroupReqIdl.Builder();
        builder.data = data.build();
        return builder.build();
    }
}
