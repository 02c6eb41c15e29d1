/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.LiveGroupOwnerGag;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This stub defines neither equals nor hashCode, unlike Wire 1.x generated messages, which compare
 * all fields in both.
 */
public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer type;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String userIds;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String userNames;

    private DataReq(Builder builder) {
        this.groupId = builder.groupId;
        this.type = builder.type;
        this.userIds = builder.userIds;
        this.userNames = builder.userNames;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer groupId;
        public Integer type;
        public String userIds;
        public String userNames;

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder userIds(String userIds) {
            this.userIds = userIds;
            return this;
        }

        public Builder userNames(String userNames) {
            this.userNames = userNames;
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
