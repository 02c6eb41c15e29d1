/* Host stand-in: the broadcast that clears the unread count of one conversation in the message centre. */
package com.baidu.tbadk.live.message;

import com.baidu.adp.framework.message.CustomResponsedMessage;

public class MemoryClearUnreadCountMessage extends CustomResponsedMessage<MemoryClearUnreadCountMessage.a> {
    public static final int CMD = 2016012;

    /** The conversation: its id and custom group type. */
    public static class a {
        public final String gid;
        public final int customGroupType;

        public a(String gid, int customGroupType) {
            this.gid = gid;
            this.customGroupType = customGroupType;
        }
    }

    public MemoryClearUnreadCountMessage(a data) {
        super(CMD, data);
    }
}
