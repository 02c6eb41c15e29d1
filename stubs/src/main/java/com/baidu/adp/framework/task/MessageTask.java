/* Host stand-in: what the message bus does with a sent message of one cmd. */
package com.baidu.adp.framework.task;

public abstract class MessageTask {
    private final int cmd;
    private int priority;
    private boolean parallel = true;

    public MessageTask(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setParallel(boolean parallel) {
        this.parallel = parallel;
    }
}
