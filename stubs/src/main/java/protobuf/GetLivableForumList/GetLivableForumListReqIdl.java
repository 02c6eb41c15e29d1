/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLivableForumList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetLivableForumListReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private GetLivableForumListReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<GetLivableForumListReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public GetLivableForumListReqIdl build() {
            return new GetLivableForumListReqIdl(this);
        }

        public GetLivableForumListReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
