/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupLikeList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer pn;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer rn;

    private DataReq(Builder builder) {
        this.groupId = builder.groupId;
        this.pn = builder.pn;
        this.rn = builder.rn;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer groupId;
        public Integer pn;
        public Integer rn;

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder pn(Integer pn) {
            this.pn = pn;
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
