/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.DelSystemMessage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DelSystemMessageReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private DelSystemMessageReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DelSystemMessageReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public DelSystemMessageReqIdl build() {
            return new DelSystemMessageReqIdl(this);
        }

        public DelSystemMessageReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
