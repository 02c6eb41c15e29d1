/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.JoinLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserInfo extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer canForenoticeMsg;

    private UserInfo(Builder builder) {
        this.canForenoticeMsg = builder.canForenoticeMsg;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<UserInfo> {
        public Integer canForenoticeMsg;

        public Builder canForenoticeMsg(Integer canForenoticeMsg) {
            this.canForenoticeMsg = canForenoticeMsg;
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
