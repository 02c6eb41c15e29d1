/* Host stand-in: the base of every message the host's message bus carries. */
package com.baidu.adp.framework.message;

import com.baidu.adp.BdUniqueId;

public abstract class Message<T> {
    private final int cmd;
    private BdUniqueId tag;

    public Message(int cmd) {
        this.cmd = cmd;
    }

    public Message(int cmd, BdUniqueId tag) {
        this.cmd = cmd;
        this.tag = tag;
    }

    public int getCmd() {
        return cmd;
    }

    public BdUniqueId getTag() {
        return tag;
    }

    public void setTag(BdUniqueId tag) {
        this.tag = tag;
    }
}
