/* Protocol stand-in: a message of the host IM group chat protocol (hand-written Wire 1.x). */
package protobuf.CommitGroupMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CommitGroupMsgReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private CommitGroupMsgReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<CommitGroupMsgReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public CommitGroupMsgReqIdl build() {
            return new CommitGroupMsgReqIdl(this);
        }

        public CommitGroupMsgReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
