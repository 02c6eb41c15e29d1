/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.UpdateLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

/**
 * Update request with seven fields at tags 1 to 7: group id and label id as int32, name, portrait,
 * announcement and intro as strings, and background ids as a repeated string list. Unlike
 * Wire-generated code, its Builder has no constructor that copies from an existing message, so
 * editing one field of a received request means copying all seven by hand. It also overrides
 * neither equals nor hashCode, so instances compare by identity.
 */
public final class DataReq extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String portrait;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String announcement;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer labelId;
    @ProtoField(tag = 6, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<String> backgroundIds;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String intro;

    private DataReq(Builder builder) {
        this.groupId = builder.groupId;
        this.name = builder.name;
        this.portrait = builder.portrait;
        this.announcement = builder.announcement;
        this.labelId = builder.labelId;
        this.backgroundIds = immutableCopyOf(builder.backgroundIds);
        this.intro = builder.intro;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataReq> {
        public Integer groupId;
        public String name;
        public String portrait;
        public String announcement;
        public Integer labelId;
        public List<String> backgroundIds;
        public String intro;

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder portrait(String portrait) {
            this.portrait = portrait;
            return this;
        }

        public Builder announcement(String announcement) {
            this.announcement = announcement;
            return this;
        }

        public Builder labelId(Integer labelId) {
            this.labelId = labelId;
            return this;
        }

        public Builder backgroundIds(List<String> backgroundIds) {
            this.backgroundIds = checkForNulls(backgroundIds);
            return this;
        }

        public Builder intro(String intro) {
            this.intro = intro;
            return this;
        }

        @Override
        public DataReq build() {
            return new DataReq(this);
        }

        public DataReq build(boolean checkRequired) {
            return build();
        }
    }
}
