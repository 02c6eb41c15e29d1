/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupConfig;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QueryLiveGroupConfigReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private QueryLiveGroupConfigReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryLiveGroupConfigReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryLiveGroupConfigReqIdl build() {
            return new QueryLiveGroupConfigReqIdl(this);
        }

        public QueryLiveGroupConfigReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
