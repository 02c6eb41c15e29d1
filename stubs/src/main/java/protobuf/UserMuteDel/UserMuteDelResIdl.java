/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.UserMuteDel;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

/**
 * Response holding only an error at tag 1. Unlike Wire-generated messages, it defines no equals or
 * hashCode, so instances compare by identity.
 */
public final class UserMuteDelResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;

    private UserMuteDelResIdl(Builder builder) {
        this.error = builder.error;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UserMuteDelResIdl> {
        public Error error;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        @Override
        public UserMuteDelResIdl build() {
            return new UserMuteDelResIdl(this);
        }

        public UserMuteDelResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
