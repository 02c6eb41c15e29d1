/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupInfoByGid;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer bigWidth;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer bigHeight;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer smallWidth;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer smallHeight;

    private DataReq(Builder builder) {
        this.groupId = builder.groupId;
        this.bigWidth = builder.bigWidth;
        this.bigHeight = builder.bigHeight;
        this.smallWidth = builder.smallWidth;
        this.smallHeight = builder.smallHeight;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer groupId;
        public Integer bigWidth;
        public Integer bigHeight;
        public Integer smallWidth;
        public Integer smallHeight;

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder bigWidth(Integer bigWidth) {
            this.bigWidth = bigWidth;
            return this;
        }

        public Builder bigHeight(Integer bigHeight) {
            this.bigHeight = bigHeight;
            return this;
        }

        public Builder smallWidth(Integer smallWidth) {
            this.smallWidth = smallWidth;
            return this;
        }

        public Builder smallHeight(Integer smallHeight) {
            this.smallHeight = smallHeight;
            return this;
        }

        @Override
        public DataReq build() {
            return new DataReq(this);
        }

        public DataReq build(boolean checkRequired) {
            return build();
        }
    }
}
