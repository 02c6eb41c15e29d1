/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class LiveGroupInfo extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer groupId;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String name;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String intro;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String portrait;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer forumId;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String forumName;
    @ProtoField(tag = 7, type = Message.Datatype.INT64)
    public final Long publisherId;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String publisherName;
    @ProtoField(tag = 9, type = Message.Datatype.STRING)
    public final String publisherPortrait;
    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public final Integer status;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String streamId;
    @ProtoField(tag = 12, type = Message.Datatype.STRING)
    public final String deviceId;
    @ProtoField(tag = 13, type = Message.Datatype.STRING)
    public final String playUrl;
    @ProtoField(tag = 14, type = Message.Datatype.INT32)
    public final Integer listeners;
    @ProtoField(tag = 15, type = Message.Datatype.INT32)
    public final Integer likers;
    @ProtoField(tag = 16, type = Message.Datatype.INT64)
    public final Long lastMsgId;
    @ProtoField(tag = 17, type = Message.Datatype.INT32)
    public final Integer startTime;
    @ProtoField(tag = 18)
    public final LiveGroupLabel label;
    @ProtoField(tag = 19, type = Message.Datatype.INT32)
    public final Integer flag;

    private LiveGroupInfo(Builder builder) {
        this.groupId = builder.groupId;
        this.name = builder.name;
        this.intro = builder.intro;
        this.portrait = builder.portrait;
        this.forumId = builder.forumId;
        this.forumName = builder.forumName;
        this.publisherId = builder.publisherId;
        this.publisherName = builder.publisherName;
        this.publisherPortrait = builder.publisherPortrait;
        this.status = builder.status;
        this.streamId = builder.streamId;
        this.deviceId = builder.deviceId;
        this.playUrl = builder.playUrl;
        this.listeners = builder.listeners;
        this.likers = builder.likers;
        this.lastMsgId = builder.lastMsgId;
        this.startTime = builder.startTime;
        this.label = builder.label;
        this.flag = builder.flag;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<LiveGroupInfo> {
        public Integer groupId;
        public String name;
        public String intro;
        public String portrait;
        public Integer forumId;
        public String forumName;
        public Long publisherId;
        public String publisherName;
        public String publisherPortrait;
        public Integer status;
        public String streamId;
        public String deviceId;
        public String playUrl;
        public Integer listeners;
        public Integer likers;
        public Long lastMsgId;
        public Integer startTime;
        public LiveGroupLabel label;
        public Integer flag;

        public Builder groupId(Integer groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder intro(String intro) {
            this.intro = intro;
            return this;
        }

        public Builder portrait(String portrait) {
            this.portrait = portrait;
            return this;
        }

        public Builder forumId(Integer forumId) {
            this.forumId = forumId;
            return this;
        }

        public Builder forumName(String forumName) {
            this.forumName = forumName;
            return this;
        }

        public Builder publisherId(Long publisherId) {
            this.publisherId = publisherId;
            return this;
        }

        public Builder publisherName(String publisherName) {
            this.publisherName = publisherName;
            return this;
        }

        public Builder publisherPortrait(String publisherPortrait) {
            this.publisherPortrait = publisherPortrait;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder streamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder playUrl(String playUrl) {
            this.playUrl = playUrl;
            return this;
        }

        public Builder listeners(Integer listeners) {
            this.listeners = listeners;
            return this;
        }

        public Builder likers(Integer likers) {
            this.likers = likers;
            return this;
        }

        public Builder lastMsgId(Long lastMsgId) {
            this.lastMsgId = lastMsgId;
            return this;
        }

        public Builder startTime(Integer startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder label(LiveGroupLabel label) {
            this.label = label;
            return this;
        }

        public Builder flag(Integer flag) {
            this.flag = flag;
            return this;
        }

        @Override
        public LiveGroupInfo build() {
            return new LiveGroupInfo(this);
        }

        public LiveGroupInfo build(boolean checkRequired) {
            return build();
        }
    }
}
