/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupHistory;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QueryLiveGroupHistoryReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private QueryLiveGroupHistoryReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryLiveGroupHistoryReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryLiveGroupHistoryReqIdl build() {
            return new QueryLiveGroupHistoryReqIdl(this);
        }

        public QueryLiveGroupHistoryReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
