/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.LiveGroupOwnerGag;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Wire 1.x generated messages override equals and hashCode by field; this stub defines neither.
 */
public final class LiveGroupOwnerGagReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private LiveGroupOwnerGagReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LiveGroupOwnerGagReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public LiveGroupOwnerGagReqIdl build() {
            return new LiveGroupOwnerGagReqIdl(this);
        }

        public LiveGroupOwnerGagReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
