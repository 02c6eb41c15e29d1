/*
 * After a successful join-live-group response on command 107103, builds an ImMessageCenterPojo for
 * that group and dispatches it as a custom message on 2016018. The listener is created with 0 and
 * then registered on 107103 in the static initializer.
 */
package com.baidu.tieba.live;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tieba.im.db.pojo.ImMessageCenterPojo;
import com.baidu.tieba.im.util.g;
import com.baidu.tieba.live.inner.message.ResponseJoinLiveGroupMessage;

import protobuf.LiveGroupInfo;

public class Static {
    static {
        e listener = new e(0) {
            @Override
            public void onMessage(SocketResponsedMessage socketResponsedMessage) {
                // Only error-free ResponseJoinLiveGroupMessage instances get past this check, and
                // the code then expects each one to carry a LiveGroupInfo.
                if (socketResponsedMessage != null && (socketResponsedMessage instanceof ResponseJoinLiveGroupMessage) && !socketResponsedMessage.hasError()) {
                    LiveGroupInfo liveGroupInfo = ((ResponseJoinLiveGroupMessage) socketResponsedMessage).getLiveGroupInfo();
                    String groupId = String.valueOf(liveGroupInfo.groupId);
                    ImMessageCenterPojo imMessageCenterPojo = new ImMessageCenterPojo();
                    imMessageCenterPojo.setGid(groupId);
                    // The group's last message id, passed through g.bc, becomes the pulled message
                    // id. The pojo is also given custom group type 9 and a hidden flag of 1.
                    imMessageCenterPojo.setPulled_msgId(g.bc(liveGroupInfo.lastMsgId));
                    imMessageCenterPojo.setCustomGroupType(9);
                    imMessageCenterPojo.setIs_hidden(1);
                    MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2016018, imMessageCenterPojo));
                }
            }
        };
        MessageManager.getInstance().registerListener(107103, listener);
    }
}
