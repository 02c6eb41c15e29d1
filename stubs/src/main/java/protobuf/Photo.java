/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * This stub defines neither equals nor hashCode, unlike Wire 1.x generated messages, which compare
 * all three fields.
 */
public final class Photo extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String picId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String bigurl;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String smallurl;

    private Photo(Builder builder) {
        this.picId = builder.picId;
        this.bigurl = builder.bigurl;
        this.smallurl = builder.smallurl;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<Photo> {
        public String picId;
        public String bigurl;
        public String smallurl;

        public Builder picId(String picId) {
            this.picId = picId;
            return this;
        }

        public Builder bigurl(String bigurl) {
            this.bigurl = bigurl;
            return this;
        }

        public Builder smallurl(String smallurl) {
            this.smallurl = smallurl;
            return this;
        }

        @Override
        public Photo build() {
            return new Photo(this);
        }

        public Photo build(boolean checkRequired) {
            return build();
        }
    }
}
