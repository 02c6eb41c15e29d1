/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveRoomIntro;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import protobuf.LiveGroupInfo;

/**
 * Result with the group info at tag 1 and a notice string at tag 2. Unlike Wire-generated
 * messages, it defines no equals or hashCode, so equal fields do not make instances equal.
 */
public final class DataRes extends Message {
    @ProtoField(tag = 1)
    public final LiveGroupInfo group;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String notice;

    private DataRes(Builder builder) {
        this.group = builder.group;
        this.notice = builder.notice;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public LiveGroupInfo group;
        public String notice;

        public Builder group(LiveGroupInfo group) {
            this.group = group;
            return this;
        }

        public Builder notice(String notice) {
            this.notice = notice;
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
