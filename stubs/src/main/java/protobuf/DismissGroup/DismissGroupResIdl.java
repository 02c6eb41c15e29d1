/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.DismissGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

public final class DismissGroupResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;

    private DismissGroupResIdl(Builder builder) {
        this.error = builder.error;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DismissGroupResIdl> {
        public Error error;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        @Override
        public DismissGroupResIdl build() {
            return new DismissGroupResIdl(this);
        }

        public DismissGroupResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
