/* Protocol stand-in: a message of the host IM group chat protocol (hand-written Wire 1.x). */
package protobuf.QueryGroupMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsg extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long msgId;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long userId;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String userName;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String content;
    @ProtoField(tag = 5, type = Message.Datatype.INT64)
    public final Long time;

    private GroupMsg(Builder builder) {
        this.msgId = builder.msgId;
        this.userId = builder.userId;
        this.userName = builder.userName;
        this.content = builder.content;
        this.time = builder.time;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GroupMsg> {
        public Long msgId;
        public Long userId;
        public String userName;
        public String content;
        public Long time;

        public Builder msgId(Long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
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
        public GroupMsg build() {
            return new GroupMsg(this);
        }

        public GroupMsg build(boolean checkRequired) {
            return build();
        }
    }
}
