/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLiveGroupBlackMembers;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetLiveGroupBlackMembersReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private GetLiveGroupBlackMembersReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetLiveGroupBlackMembersReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public GetLiveGroupBlackMembersReqIdl build() {
            return new GetLiveGroupBlackMembersReqIdl(this);
        }

        public GetLiveGroupBlackMembersReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
