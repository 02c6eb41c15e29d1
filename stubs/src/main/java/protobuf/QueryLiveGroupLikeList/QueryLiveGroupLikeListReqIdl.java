/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupLikeList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QueryLiveGroupLikeListReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private QueryLiveGroupLikeListReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryLiveGroupLikeListReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryLiveGroupLikeListReqIdl build() {
            return new QueryLiveGroupLikeListReqIdl(this);
        }

        public QueryLiveGroupLikeListReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
