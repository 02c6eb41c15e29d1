/* Protocol stand-in: a message of the host IM group chat protocol (hand-written Wire 1.x). */
package protobuf.QueryGroupMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class QueryGroupMsgReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private QueryGroupMsgReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryGroupMsgReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryGroupMsgReqIdl build() {
            return new QueryGroupMsgReqIdl(this);
        }

        public QueryGroupMsgReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
