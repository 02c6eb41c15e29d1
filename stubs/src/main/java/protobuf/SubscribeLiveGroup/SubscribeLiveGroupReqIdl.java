/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.SubscribeLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Request envelope wrapping a DataReq at tag 1. Unlike Wire-generated code, its Builder has no
 * copy constructor taking a message.
 */
public final class SubscribeLiveGroupReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private SubscribeLiveGroupReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<SubscribeLiveGroupReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public SubscribeLiveGroupReqIdl build() {
            return new SubscribeLiveGroupReqIdl(this);
        }

        public SubscribeLiveGroupReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
