/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.RemoveMembers;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Request envelope wrapping a DataReq at tag 1. Unlike Wire-generated code, its Builder cannot be
 * seeded from an existing message.
 */
public final class RemoveMembersReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private RemoveMembersReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<RemoveMembersReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public RemoveMembersReqIdl build() {
            return new RemoveMembersReqIdl(this);
        }

        public RemoveMembersReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
