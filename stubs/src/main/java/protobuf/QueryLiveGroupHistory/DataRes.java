/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupHistory;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;
import protobuf.LiveGroupInfo;

public final class DataRes extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = LiveGroupInfo.class)
    public final List<LiveGroupInfo> groups;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer hasMore;

    private DataRes(Builder builder) {
        this.groups = immutableCopyOf(builder.groups);
        this.hasMore = builder.hasMore;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<LiveGroupInfo> groups;
        public Integer hasMore;

        public Builder groups(List<LiveGroupInfo> groups) {
            this.groups = checkForNulls(groups);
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
