/*
 * Wraps one status change, the group id and the new status, in a custom response message under
 * command 2001162.
 */
package com.baidu.tieba.live.data;

import com.baidu.adp.framework.message.CustomResponsedMessage;

/**
 * Broadcast by LiveGroupManager whenever the status of the live it runs changes: 0 idle, publisher
 * 3 running and 4 paused, player 17 ended, 18 preparing, 19 playing and 20 paused.
 */
public class LiveStatusChangeMessage extends CustomResponsedMessage<LiveStatusChangeMessage.LiveStatusData> {
    public static final int CMD = 2001162;

    public LiveStatusChangeMessage(LiveStatusData data) {
        super(CMD, data);
    }

    /**
     * An immutable pair; groupId is the int form that LiveGroupManager makes of its string group
     * id.
     */
    public static class LiveStatusData {
        public final int groupId;
        public final int status;

        public LiveStatusData(int groupId, int status) {
            this.groupId = groupId;
            this.status = status;
        }
    }
}
