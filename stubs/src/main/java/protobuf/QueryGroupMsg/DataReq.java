/* Protocol stand-in: a message of the host IM group chat protocol (hand-written Wire 1.x). */
package protobuf.QueryGroupMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This stub defines neither equals nor hashCode, unlike Wire 1.x generated messages, which compare
 * all fields.
 */
public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long lastMsgId;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer rn;

    private DataReq(Builder builder) {
        this.groupId = builder.groupId;
        this.lastMsgId = builder.lastMsgId;
        this.rn = builder.rn;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer groupId;
        public Long lastMsgId;
        public Integer rn;

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder lastMsgId(Long lastMsgId) {
            this.lastMsgId = lastMsgId;
            return this;
        }

        public Builder rn(Integer rn) {
            this.rn = rn;
            return this;
        }

        @Override
        public DataReq build() {
            return new DataReq(this);
        }

        public DataReq build(boolean checkRequired) {
            return build();
        }
    }
}
