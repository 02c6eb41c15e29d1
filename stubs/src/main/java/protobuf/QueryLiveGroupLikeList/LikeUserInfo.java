/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupLikeList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LikeUserInfo extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long userId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String userName;

    private LikeUserInfo(Builder builder) {
        this.userId = builder.userId;
        this.userName = builder.userName;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LikeUserInfo> {
        public Long userId;
        public String userName;

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        @Override
        public LikeUserInfo build() {
            return new LikeUserInfo(this);
        }

        public LikeUserInfo build(boolean checkRequired) {
            return build();
        }
    }
}
