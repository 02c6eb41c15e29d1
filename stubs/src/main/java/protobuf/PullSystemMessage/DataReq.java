/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.PullSystemMessage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Unlike Wire 1.x generated messages, this stub defines no equals or hashCode.
 */
public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long afterId;

    private DataReq(Builder builder) {
        this.afterId = builder.afterId;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Long afterId;

        public Builder afterId(Long afterId) {
            this.afterId = afterId;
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
