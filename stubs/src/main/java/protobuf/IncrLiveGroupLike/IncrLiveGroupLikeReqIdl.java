/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.IncrLiveGroupLike;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IncrLiveGroupLikeReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private IncrLiveGroupLikeReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<IncrLiveGroupLikeReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public IncrLiveGroupLikeReqIdl build() {
            return new IncrLiveGroupLikeReqIdl(this);
        }

        public IncrLiveGroupLikeReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
