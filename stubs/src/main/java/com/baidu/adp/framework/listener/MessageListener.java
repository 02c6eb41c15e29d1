/* Host stand-in: a listener on the message bus, for one cmd, run in priority order (higher first). */
package com.baidu.adp.framework.listener;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.message.ResponsedMessage;

public abstract class MessageListener<T extends ResponsedMessage<?>> {
    private final int cmd;
    private int priority;
    private BdUniqueId tag;
    private boolean selfListener;

    public MessageListener(int cmd) {
        this.cmd = cmd;
    }

    public MessageListener(int cmd, boolean selfListener) {
        this.cmd = cmd;
        this.selfListener = selfListener;
    }

    public abstract void onMessage(T message);

    public int getCmd() {
        return cmd;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public BdUniqueId getTag() {
        return tag;
    }

    public void setTag(BdUniqueId tag) {
        this.tag = tag;
    }

    public boolean isSelfListener() {
        return selfListener;
    }

    /** A self listener gets only the replies to messages sent with its own page's tag. */
    public void setSelfListener(boolean selfListener) {
        this.selfListener = selfListener;
    }
}
