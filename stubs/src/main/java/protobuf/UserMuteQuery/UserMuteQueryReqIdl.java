/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.UserMuteQuery;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Request envelope wrapping a DataReq at tag 1. Unlike Wire-generated code, its Builder cannot be
 * seeded from an existing message.
 */
public final class UserMuteQueryReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private UserMuteQueryReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UserMuteQueryReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public UserMuteQueryReqIdl build() {
            return new UserMuteQueryReqIdl(this);
        }

        public UserMuteQueryReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
