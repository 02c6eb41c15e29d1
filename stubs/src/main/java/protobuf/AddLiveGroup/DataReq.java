/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.AddLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer forumId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer groupType;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer labelId;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String publisherName;
    @ProtoField(tag = 6, type = Message.Datatype.INT64)
    public final Long publisherId;

    private DataReq(Builder builder) {
        this.forumId = builder.forumId;
        this.name = builder.name;
        this.groupType = builder.groupType;
        this.labelId = builder.labelId;
        this.publisherName = builder.publisherName;
        this.publisherId = builder.publisherId;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer forumId;
        public String name;
        public Integer groupType;
        public Integer labelId;
        public String publisherName;
        public Long publisherId;

        public Builder forumId(Integer forumId) {
            this.forumId = forumId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder groupType(Integer groupType) {
            this.groupType = groupType;
            return this;
        }

        public Builder labelId(Integer labelId) {
            this.labelId = labelId;
            return this;
        }

        public Builder publisherName(String publisherName) {
            this.publisherName = publisherName;
            return this;
        }

        public Builder publisherId(Long publisherId) {
            this.publisherId = publisherId;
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
