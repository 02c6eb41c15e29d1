/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLiveGroupAddBlackMembers;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetLiveGroupAddBlackMembersReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private GetLiveGroupAddBlackMembersReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetLiveGroupAddBlackMembersReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public GetLiveGroupAddBlackMembersReqIdl build() {
            return new GetLiveGroupAddBlackMembersReqIdl(this);
        }

        public GetLiveGroupAddBlackMembersReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
