/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryHotLiveGroups;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QueryHotLiveGroupsReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private QueryHotLiveGroupsReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryHotLiveGroupsReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryHotLiveGroupsReqIdl build() {
            return new QueryHotLiveGroupsReqIdl(this);
        }

        public QueryHotLiveGroupsReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
