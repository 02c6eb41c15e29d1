/* Protocol stand-in: a message of the host IM protocol, served by the live server stand-in (hand-written Wire 1.x). */
package protobuf.PullSystemMessage;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * This stub declares no equals or hashCode, unlike Wire 1.x generated messages, which compare
 * lists too.
 */
public final class DataRes extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = SystemMessage.class)
    public final List<SystemMessage> msgs;

    private DataRes(Builder builder) {
        this.msgs = immutableCopyOf(builder.msgs);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<SystemMessage> msgs;

        public Builder msgs(List<SystemMessage> msgs) {
            this.msgs = checkForNulls(msgs);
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
