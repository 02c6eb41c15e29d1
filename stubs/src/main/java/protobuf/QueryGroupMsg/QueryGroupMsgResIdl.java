/* Protocol stand-in: a message of the host IM group chat protocol (hand-written Wire 1.x). */
package protobuf.QueryGroupMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

public final class QueryGroupMsgResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;
    @ProtoField(tag = 2)
    public final DataRes data;

    private QueryGroupMsgResIdl(Builder builder) {
        this.error = builder.error;
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryGroupMsgResIdl> {
        public Error error;
        public DataRes data;

        public Builder error(Error error) {
            this.error = error;
            return this;
        }

        public Builder data(DataRes data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryGroupMsgResIdl build() {
            return new QueryGroupMsgResIdl(this);
        }

        public QueryGroupMsgResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
