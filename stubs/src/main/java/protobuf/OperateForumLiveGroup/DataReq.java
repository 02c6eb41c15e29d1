/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.OperateForumLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Unlike Wire 1.x generated messages, which override equals and hashCode to compare every field,
 * this stub defines neither.
 */
public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer forumId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer type;
    @ProtoField(tag = 4, type = Message.Datatype.INT64)
    public final Long userId;

    private DataReq(Builder builder) {
        this.forumId = builder.forumId;
        this.groupId = builder.groupId;
        this.type = builder.type;
        this.userId = builder.userId;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer forumId;
        public Integer groupId;
        public Integer type;
        public Long userId;

        public Builder forumId(Integer forumId) {
            this.forumId = forumId;
            return this;
        }

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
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
