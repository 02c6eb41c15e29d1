/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLiveGroupLabels;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetLiveGroupLabelsReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private GetLiveGroupLabelsReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetLiveGroupLabelsReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public GetLiveGroupLabelsReqIdl build() {
            return new GetLiveGroupLabelsReqIdl(this);
        }

        public GetLiveGroupLabelsReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
