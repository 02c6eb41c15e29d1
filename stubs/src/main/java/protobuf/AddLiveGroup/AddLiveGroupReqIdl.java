/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.AddLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AddLiveGroupReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private AddLiveGroupReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<AddLiveGroupReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public AddLiveGroupReqIdl build() {
            return new AddLiveGroupReqIdl(this);
        }

        public AddLiveGroupReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
