/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetAccessToken;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String accessToken;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer expireTime;

    private DataRes(Builder builder) {
        this.accessToken = builder.accessToken;
        this.expireTime = builder.expireTime;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public String accessToken;
        public Integer expireTime;

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder expireTime(Integer expireTime) {
            this.expireTime = expireTime;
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
