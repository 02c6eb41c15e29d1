/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryForumLiveGroups;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This stub defines neither equals nor hashCode, unlike Wire 1.x generated messages.
 */
public final class QueryForumLiveGroupsReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private QueryForumLiveGroupsReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<QueryForumLiveGroupsReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public QueryForumLiveGroupsReqIdl build() {
            return new QueryForumLiveGroupsReqIdl(this);
        }

        public QueryForumLiveGroupsReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
