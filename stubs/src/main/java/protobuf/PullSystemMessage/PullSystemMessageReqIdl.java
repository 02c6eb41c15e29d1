/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.PullSystemMessage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This stub defines neither equals nor hashCode, unlike Wire 1.x generated messages.
 */
public final class PullSystemMessageReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private PullSystemMessageReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PullSystemMessageReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public PullSystemMessageReqIdl build() {
            return new PullSystemMessageReqIdl(this);
        }

        public PullSystemMessageReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
