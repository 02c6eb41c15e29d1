/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.AddLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.LiveGroupInfo;

public final class DataRes extends Message {
    @ProtoField(tag = 1)
    public final LiveGroupInfo group;

    private DataRes(Builder builder) {
        this.group = builder.group;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public LiveGroupInfo group;

        public Builder group(LiveGroupInfo group) {
            this.group = group;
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
