/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.PullSystemMessage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This stub defines neither equals nor hashCode, unlike Wire 1.x generated messages, which
 * override both to compare every field.
 */
public final class SystemMessage extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long msgId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String cmd;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String content;
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long time;

    private SystemMessage(Builder builder) {
        this.msgId = builder.msgId;
        this.groupId = builder.groupId;
        this.cmd = builder.cmd;
        this.content = builder.content;
        this.time = builder.time;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<SystemMessage> {
        public Long msgId;
        public Integer groupId;
        public String cmd;
        public String content;
        public Long time;

        public Builder msgId(Long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder cmd(String cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        @Override
        public SystemMessage build() {
            return new SystemMessage(this);
        }

        public SystemMessage build(boolean checkRequired) {
            return build();
        }
    }
}
