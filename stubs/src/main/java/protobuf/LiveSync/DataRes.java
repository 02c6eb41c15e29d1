/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.LiveSync;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Unlike Wire 1.x generated messages, this stub defines no equals or hashCode over its list.
 */
public final class DataRes extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32, label = Message.Label.REPEATED)
    public final List<Integer> groupIds;

    private DataRes(Builder builder) {
        this.groupIds = immutableCopyOf(builder.groupIds);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<Integer> groupIds;

        public Builder groupIds(List<Integer> groupIds) {
            this.groupIds = checkForNulls(groupIds);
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
