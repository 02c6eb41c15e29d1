/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Unlike Wire 1.x generated messages, which override equals and hashCode to compare fields, this
 * stub defines neither.
 */
public final class LiveGroupLabel extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer labelId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String labelName;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer type;

    private LiveGroupLabel(Builder builder) {
        this.labelId = builder.labelId;
        this.labelName = builder.labelName;
        this.type = builder.type;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LiveGroupLabel> {
        public Integer labelId;
        public String labelName;
        public Integer type;

        public Builder labelId(Integer labelId) {
            this.labelId = labelId;
            return this;
        }

        public Builder labelName(String labelName) {
            this.labelName = labelName;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public LiveGroupLabel build() {
            return new LiveGroupLabel(this);
        }

        public LiveGroupLabel build(boolean checkRequired) {
            return build();
        }
    }
}
