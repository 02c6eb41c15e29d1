/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetAccessToken;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetAccessTokenReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private GetAccessTokenReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetAccessTokenReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public GetAccessTokenReqIdl build() {
            return new GetAccessTokenReqIdl(this);
        }

        public GetAccessTokenReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
