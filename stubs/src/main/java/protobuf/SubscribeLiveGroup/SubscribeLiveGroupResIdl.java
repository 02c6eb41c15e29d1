/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.SubscribeLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

/**
 * Response holding only an error at tag 1. Unlike Wire-generated messages, it defines no equals or
 * hashCode, so instances compare by identity.
 */
public final class SubscribeLiveGroupResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;

    private SubscribeLiveGroupResIdl(Builder builder) {
        this.error = builder.error;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<SubscribeLiveGroupResIdl> {
        public Error error;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        @Override
        public SubscribeLiveGroupResIdl build() {
            return new SubscribeLiveGroupResIdl(this);
        }

        public SubscribeLiveGroupResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
