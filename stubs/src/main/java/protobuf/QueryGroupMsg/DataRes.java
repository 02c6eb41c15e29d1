/* Protocol stand-in: a message of the host IM group chat protocol (hand-written Wire 1.x). */
package protobuf.QueryGroupMsg;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class DataRes extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = GroupMsg.class)
    public final List<GroupMsg> msgs;

    private DataRes(Builder builder) {
        this.msgs = immutableCopyOf(builder.msgs);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<GroupMsg> msgs;

        public Builder msgs(List<GroupMsg> msgs) {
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
