/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryMyLiveGroups;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Request envelope wrapping a DataReq at tag 1. Unlike Wire-generated code, its Builder cannot be
 * built from an existing message.
 */
public final class QueryMyLiveGroupsReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private QueryMyLiveGroupsReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryMyLiveGroupsReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryMyLiveGroupsReqIdl build() {
            return new QueryMyLiveGroupsReqIdl(this);
        }

        public QueryMyLiveGroupsReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
