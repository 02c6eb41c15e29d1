/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLiveGroupBlackMembers;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfo extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long userId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String userName;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String portrait;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer sex;

    private UserInfo(Builder builder) {
        this.userId = builder.userId;
        this.userName = builder.userName;
        this.portrait = builder.portrait;
        this.sex = builder.sex;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UserInfo> {
        public Long userId;
        public String userName;
        public String portrait;
        public Integer sex;

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder userName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder portrait(String portrait) {
            this.portrait = portrait;
            return this;
        }

        public Builder sex(Integer sex) {
            this.sex = sex;
            return this;
        }

        @Override
        public UserInfo build() {
            return new UserInfo(this);
        }

        public UserInfo build(boolean checkRequired) {
            return build();
        }
    }
}
