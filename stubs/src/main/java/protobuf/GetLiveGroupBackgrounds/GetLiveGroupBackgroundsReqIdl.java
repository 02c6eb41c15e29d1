/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLiveGroupBackgrounds;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetLiveGroupBackgroundsReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private GetLiveGroupBackgroundsReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetLiveGroupBackgroundsReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public GetLiveGroupBackgroundsReqIdl build() {
            return new GetLiveGroupBackgroundsReqIdl(this);
        }

        public GetLiveGroupBackgroundsReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
