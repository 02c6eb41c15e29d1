/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.DelSystemMessage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

public final class DelSystemMessageResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;

    private DelSystemMessageResIdl(Builder builder) {
        this.error = builder.error;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DelSystemMessageResIdl> {
        public Error error;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        @Override
        public DelSystemMessageResIdl build() {
            return new DelSystemMessageResIdl(this);
        }

        public DelSystemMessageResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
