/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.LiveGroupOwnerGag;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

/**
 * This stub declares no equals or hashCode, unlike Wire 1.x generated messages, which compare
 * fields.
 */
public final class LiveGroupOwnerGagResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;

    private LiveGroupOwnerGagResIdl(Builder builder) {
        this.error = builder.error;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LiveGroupOwnerGagResIdl> {
        public Error error;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        @Override
        public LiveGroupOwnerGagResIdl build() {
            return new LiveGroupOwnerGagResIdl(this);
        }

        public LiveGroupOwnerGagResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
