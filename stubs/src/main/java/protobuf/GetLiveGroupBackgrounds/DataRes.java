/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.GetLiveGroupBackgrounds;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;
import protobuf.Photo;

public final class DataRes extends Message {
    @ProtoField(tag = 1, label = Message.Label.REPEATED, messageType = Photo.class)
    public final List<Photo> backgrounds;

    private DataRes(Builder builder) {
        this.backgrounds = immutableCopyOf(builder.backgrounds);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public List<Photo> backgrounds;

        public Builder backgrounds(List<Photo> backgrounds) {
            this.backgrounds = checkForNulls(backgrounds);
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
