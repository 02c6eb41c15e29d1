/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupConfig;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer onlyIntro;
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long userId;

    private DataReq(Builder builder) {
        this.groupId = builder.groupId;
        this.onlyIntro = builder.onlyIntro;
        this.userId = builder.userId;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer groupId;
        public Integer onlyIntro;
        public Long userId;

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder onlyIntro(Integer onlyIntro) {
            this.onlyIntro = onlyIntro;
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
