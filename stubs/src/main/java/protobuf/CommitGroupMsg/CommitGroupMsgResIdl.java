/* Protocol stand-in: a message of the host IM group chat protocol (hand-written Wire 1.x). */
package protobuf.CommitGroupMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.Error;

public final class CommitGroupMsgResIdl extends Message {
    @ProtoField(tag = 1)
    public final Error error;
    @ProtoField(tag = 2)
    public final DataRes data;

    private CommitGroupMsgResIdl(Builder builder) {
        this.error = builder.error;
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<CommitGroupMsgResIdl> {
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
        public CommitGroupMsgResIdl build() {
            return new CommitGroupMsgResIdl(this);
        }

        public CommitGroupMsgResIdl build(boolean checkRequired) {
            return build();
        }
    }
}
