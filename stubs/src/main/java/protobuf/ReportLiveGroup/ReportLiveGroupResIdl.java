/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.ReportLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

/**
 * Response holding only an error at tag 1. Unlike Wire-generated messages, it defines no equals or
 * hashCode, so instances compare by identity.
 */
public final class ReportLiveGroupResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;

    private ReportLiveGroupResIdl(Builder builder) {
        this.error = builder.error;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<ReportLiveGroupResIdl> {
        public Error error;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        @Override
        public ReportLiveGroupResIdl build() {
            return new ReportLiveGroupResIdl(this);
        }

        public ReportLiveGroupResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
