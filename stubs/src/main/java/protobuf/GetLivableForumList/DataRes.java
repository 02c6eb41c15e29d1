/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLivableForumList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class DataRes extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = LivableForum.class)
    public final List<LivableForum> forums;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String tips;

    private DataRes(Builder builder) {
        this.forums = immutableCopyOf(builder.forums);
        this.tips = builder.tips;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<LivableForum> forums;
        public String tips;

        public Builder forums(List<LivableForum> forums) {
            this.forums = checkForNulls(forums);
            return this;
        }

        public Builder tips(String tips) {
            this.tips = tips;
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
