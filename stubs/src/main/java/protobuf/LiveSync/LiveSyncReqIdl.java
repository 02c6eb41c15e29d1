/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.LiveSync;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This stub declares no equals or hashCode, unlike Wire 1.x generated messages.
 */
public final class LiveSyncReqIdl extends Message {
    @ProtoField(tag = 1)
    public final DataReq data;

    private LiveSyncReqIdl(Builder builder) {
        this.data = builder.data;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LiveSyncReqIdl> {
        public DataReq data;

        public Builder data(DataReq data) {
            this.data = data;
            return this;
        }

        @Override
        public LiveSyncReqIdl build() {
            return new LiveSyncReqIdl(this);
        }

        public LiveSyncReqIdl build(boolean checkRequired) {
            return build();
        }
    }
}
