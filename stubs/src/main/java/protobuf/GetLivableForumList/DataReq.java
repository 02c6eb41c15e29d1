/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLivableForumList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT64)
    public final Long userId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer getLikeForum;

    private DataReq(Builder builder) {
        this.userId = builder.userId;
        this.getLikeForum = builder.getLikeForum;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Long userId;
        public Integer getLikeForum;

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder getLikeForum(Integer getLikeForum) {
            this.getLikeForum = getLikeForum;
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
