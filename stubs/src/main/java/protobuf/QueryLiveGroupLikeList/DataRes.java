/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupLikeList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class DataRes extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = LikeUserInfo.class)
    public final List<LikeUserInfo> likeUsers;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer likers;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer hasMore;

    private DataRes(Builder builder) {
        this.likeUsers = immutableCopyOf(builder.likeUsers);
        this.likers = builder.likers;
        this.hasMore = builder.hasMore;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<LikeUserInfo> likeUsers;
        public Integer likers;
        public Integer hasMore;

        public Builder likeUsers(List<LikeUserInfo> likeUsers) {
            this.likeUsers = checkForNulls(likeUsers);
            return this;
        }

        public Builder likers(Integer likers) {
            this.likers = likers;
            return this;
        }

        public Builder hasMore(Integer hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        @Override
        public DataRes build() {
            return new DataRes(this);
        }

        public DataRes build(boolean checkRequired) {
            return build();
        }
    }
}
