/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLivableForumList;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LivableForum extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer forumId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String forumName;

    private LivableForum(Builder builder) {
        this.forumId = builder.forumId;
        this.forumName = builder.forumName;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LivableForum> {
        public Integer forumId;
        public String forumName;

        public Builder forumId(Integer forumId) {
            this.forumId = forumId;
            return this;
        }

        public Builder forumName(String forumName) {
            this.forumName = forumName;
            return this;
        }

        @Override
        public LivableForum build() {
            return new LivableForum(this);
        }

        public LivableForum build(boolean checkRequired) {
            return build();
        }
    }
}
