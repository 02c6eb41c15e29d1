/* Protocol stand-in: a message of the host IM group chat protocol (hand-written Wire 1.x). */
package protobuf.CommitGroupMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long msgId;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long time;

    private DataRes(Builder builder) {
        this.msgId = builder.msgId;
        this.time = builder.time;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public Long msgId;
        public Long time;

        public Builder msgId(Long msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        @Override
        public DataRes build() {
            return new DataRes(this);
        }

        public DataRes build(boolean checkRequired) {
            return build();
        }
    }
}
