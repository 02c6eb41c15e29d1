/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupInfoByGid;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QueryLiveGroupInfoByGidReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private QueryLiveGroupInfoByGidReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryLiveGroupInfoByGidReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryLiveGroupInfoByGidReqIdl build() {
            return new QueryLiveGroupInfoByGidReqIdl(this);
        }

        public QueryLiveGroupInfoByGidReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
