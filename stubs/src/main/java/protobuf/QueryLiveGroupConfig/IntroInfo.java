/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupConfig;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IntroInfo extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String content;
    @ProtoField(tag = 2, type = Message.Datatype.INT64)
    public final Long createTime;

    private IntroInfo(Builder builder) {
        this.content = builder.content;
        this.createTime = builder.createTime;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<IntroInfo> {
        public String content;
        public Long createTime;

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        @Override
        public IntroInfo build() {
            return new IntroInfo(this);
        }

        public IntroInfo build(boolean checkRequired) {
            return build();
        }
    }
}
