/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.IncrLiveGroupLike;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer likers;

    private DataRes(Builder builder) {
        this.likers = builder.likers;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public Integer likers;

        public Builder likers(Integer likers) {
            this.likers = likers;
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
