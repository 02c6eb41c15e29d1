/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.DismissGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DismissGroupReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private DismissGroupReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DismissGroupReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public DismissGroupReqIdl build() {
            return new DismissGroupReqIdl(this);
        }

        public DismissGroupReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
