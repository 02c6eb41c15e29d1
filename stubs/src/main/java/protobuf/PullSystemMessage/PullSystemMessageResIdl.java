/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.PullSystemMessage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

/**
 * Unlike Wire 1.x generated messages, which override equals and hashCode by field, this stub
 * defines neither.
 */
public final class PullSystemMessageResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;
    @ProtoField(tag = 2)
    public final DataRes data;

    private PullSystemMessageResIdl(Builder builder) {
        this.error = builder.error;
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<PullSystemMessageResIdl> {
        public Error error;
        public DataRes data;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Builder data(DataRes data) {
            this.data = data;
            return this;
        }

        @Override
        public PullSystemMessageResIdl build() {
            return new PullSystemMessageResIdl(this);
        }

        public PullSystemMessageResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
