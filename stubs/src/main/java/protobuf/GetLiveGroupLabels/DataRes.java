/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLiveGroupLabels;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;
import protobuf.LiveGroupLabel;

public final class DataRes extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = LiveGroupLabel.class)
    public final List<LiveGroupLabel> labels;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer hasMore;

    private DataRes(Builder builder) {
        this.labels = immutableCopyOf(builder.labels);
        this.hasMore = builder.hasMore;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<LiveGroupLabel> labels;
        public Integer hasMore;

        public Builder labels(List<LiveGroupLabel> labels) {
            this.labels = checkForNulls(labels);
            return this;
        }

        public Builder hasMore(Integer hasMore) {
            this.hasMore = hasMore;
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
