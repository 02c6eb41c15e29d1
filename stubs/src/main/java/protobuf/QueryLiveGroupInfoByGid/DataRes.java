/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupInfoByGid;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;
import protobuf.LiveGroupLabel;
import protobuf.Photo;

public final class DataRes extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String announcement;
    @ProtoField(tag = 3)
    public final LiveGroupLabel label;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String intro;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer blackCount;
    @ProtoField(tag = 6, type = Message.Datatype.BOOL)
    public final Boolean isVip;
    @ProtoField(tag = 7, label = Message.Label.REPEATED, messageType = Photo.class)
    public final List<Photo> backgrounds;
    @ProtoField(tag = 8)
    public final Photo portrait;

    private DataRes(Builder builder) {
        this.name = builder.name;
        this.announcement = builder.announcement;
        this.label = builder.label;
        this.intro = builder.intro;
        this.blackCount = builder.blackCount;
        this.isVip = builder.isVip;
        this.backgrounds = immutableCopyOf(builder.backgrounds);
        this.portrait = builder.portrait;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public String name;
        public String announcement;
        public LiveGroupLabel label;
        public String intro;
        public Integer blackCount;
        public Boolean isVip;
        public List<Photo> backgrounds;
        public Photo portrait;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder announcement(String announcement) {
            this.announcement = announcement;
            return this;
        }

        public Builder label(LiveGroupLabel label) {
            this.label = label;
            return this;
        }

        public Builder intro(String intro) {
            this.intro = intro;
            return this;
        }

        public Builder blackCount(Integer blackCount) {
            this.blackCount = blackCount;
            return this;
        }

        public Builder isVip(Boolean isVip) {
            this.isVip = isVip;
            return this;
        }

        public Builder backgrounds(List<Photo> backgrounds) {
            this.backgrounds = checkForNulls(backgrounds);
            return this;
        }

        public Builder portrait(Photo portrait) {
            this.portrait = portrait;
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
