/*
 * Host stand-in: the host's IM reply to 107129: the forums in which the user may start a live, or
 * the tip why there are none. The host registers it (TbadkCoreApplication).
 */
package com.baidu.tieba.im.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

import protobuf.GetLivableForumList.GetLivableForumListResIdl;
import protobuf.GetLivableForumList.LivableForum;

public class ResponseGetLivableForumList extends SocketResponsedMessage {
    private final List<LivableForum> livableForums = new ArrayList<>();
    private String tips;

    public ResponseGetLivableForumList() {
        super(107129);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        GetLivableForumListResIdl idl = new Wire(new Class[0]).parseFrom(data, GetLivableForumListResIdl.class);
        setError(idl.error.errorno);
        setErrorString(idl.error.usermsg);
        if (getError() == 0 && idl.data != null) {
            livableForums.addAll(idl.data.forums);
            tips = idl.data.tips;
        }
    }

    public boolean getAvailabel() {
        return !livableForums.isEmpty();
    }

    public String getTips() {
        return tips;
    }

    public List<LivableForum> getLivableForums() {
        return livableForums;
    }
}
