/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.JoinLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class JoinLiveGroupReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private JoinLiveGroupReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<JoinLiveGroupReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public JoinLiveGroupReqIdl build() {
            return new JoinLiveGroupReqIdl(this);
        }

        public JoinLiveGroupReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
