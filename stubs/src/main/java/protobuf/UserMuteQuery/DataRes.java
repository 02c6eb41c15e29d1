/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.UserMuteQuery;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;
import protobuf.GetLiveGroupBlackMembers.UserInfo;

/**
 * Result with a repeated user list at tag 1, and hasMore and total as int32 at tags 2 and 3.
 * Unlike Wire-generated messages, it overrides neither equals nor hashCode, so two results with
 * equal lists and counts still compare unequal unless they are the same instance.
 */
public final class DataRes extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = UserInfo.class)
    public final List<UserInfo> users;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer hasMore;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer total;

    private DataRes(Builder builder) {
        this.users = immutableCopyOf(builder.users);
        this.hasMore = builder.hasMore;
        this.total = builder.total;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<UserInfo> users;
        public Integer hasMore;
        public Integer total;

        public Builder users(List<UserInfo> users) {
            this.users = checkForNulls(users);
            return this;
        }

        public Builder hasMore(Integer hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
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
