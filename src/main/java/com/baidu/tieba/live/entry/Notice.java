/*
 * Holds one notice and orders notices for a queue by priority, then by the sequence the queue
 * assigns with setSequence; equality uses only the text and the create time.
 */
package com.baidu.tieba.live.entry;

import android.text.TextUtils;

/**
 * One notice of a room's notice bar: its text, its create time (0 when it has none) and its priority.
 * In the bar's queue IMMEDIATE notices come first, then the notices in the order they were queued.
 */
public class Notice implements Comparable<Notice> {
    public enum Priority {
        IMMEDIATE,
        NORMAL
    }

    private final String content;
    private final long createTime;
    private final Priority priority;
    /**
     * Set by the code that queues the notice; it is 0 until then, so notices not yet queued tie.
     */
    private int sequence;

    /** The room's own notice, shown at once. */
    public Notice(String content) {
        this(content, 0, Priority.IMMEDIATE);
    }

    public Notice(String content, long createTime, Priority priority) {
        this.content = content;
        this.createTime = createTime;
        this.priority = priority;
    }

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public Priority getPriority() {
        return this.priority;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public int compareTo(Notice other) {
        // Enum compareTo follows declaration order, so IMMEDIATE sorts before NORMAL whatever the
        // sequence: an IMMEDIATE with sequence 9 comes before a NORMAL with sequence 1.
        if (this.priority != other.priority) {
            return this.priority.compareTo(other.priority);
        }
        // Integer.compare gives the order subtraction would give, without overflowing on extreme
        // sequences.
        return Integer.compare(this.sequence, other.sequence);
    }

    @Override
    public boolean equals(Object other) {
        // Priority and sequence are ignored, so two notices with the same text and time are equal
        // even when queued apart; hashCode uses the same two fields.
        return other instanceof Notice && TextUtils.equals(this.content, ((Notice) other).content) && this.createTime == ((Notice) other).createTime;
    }

    @Override
    public int hashCode() {
        return (this.content == null ? 0 : this.content.hashCode()) * 31 + Long.hashCode(this.createTime);
    }
}
