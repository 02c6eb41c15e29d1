/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.SendForeNotice;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

/**
 * Response holding only an error at tag 1. Unlike Wire-generated messages, it overrides neither
 * equals nor hashCode, so equality is by identity.
 */
public final class SendForeNoticeResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;

    private SendForeNoticeResIdl(Builder builder) {
        this.error = builder.error;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<SendForeNoticeResIdl> {
        public Error error;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        @Override
        public SendForeNoticeResIdl build() {
            return new SendForeNoticeResIdl(this);
        }

        public SendForeNoticeResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
