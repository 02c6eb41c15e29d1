/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryForumLiveGroups;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire 1.x generated messages override equals and hashCode to compare all fields; this stub
 * defines neither of them.
 */
public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer forumId;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long userId;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer type;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer offset;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer rn;

    private DataReq(Builder builder) {
        this.forumId = builder.forumId;
        this.userId = builder.userId;
        this.type = builder.type;
        this.offset = builder.offset;
        this.rn = builder.rn;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer forumId;
        public Long userId;
        public Integer type;
        public Integer offset;
        public Integer rn;

        public Builder forumId(Integer forumId) {
            this.forumId = forumId;
            return this;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder offset(Integer offset) {
            this.offset = offset;
            return this;
        }

        public Builder rn(Integer rn) {
            this.rn = rn;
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
