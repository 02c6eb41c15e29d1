/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.JoinLiveGroup;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;
import protobuf.LiveGroupInfo;
import protobuf.QueryLiveGroupLikeList.LikeUserInfo;

public final class DataRes extends Message {
    @ProtoField(tag = 1)
    public final LiveGroupInfo live_group;
    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer like_type;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer likers;
    @ProtoField(tag = 4, label = Message.Label.REPEATED, messageType = LikeUserInfo.class)
    public final List<LikeUserInfo> like_users;
    @ProtoField(tag = 5, type = Message.Datatype.BOOL)
    public final Boolean is_begin;
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer user_role;
    @ProtoField(tag = 7, type = Message.Datatype.BOOL)
    public final Boolean is_subscribed;
    @ProtoField(tag = 8)
    public final UserInfo user;
    @ProtoField(tag = 9, type = Message.Datatype.BOOL)
    public final Boolean is_vip;
    @ProtoField(tag = 10, type = Message.Datatype.BOOL)
    public final Boolean is_muted;
    @ProtoField(tag = 11, type = Message.Datatype.STRING)
    public final String notice;

    private DataRes(Builder builder) {
        this.live_group = builder.live_group;
        this.like_type = builder.like_type;
        this.likers = builder.likers;
        this.like_users = immutableCopyOf(builder.like_users);
        this.is_begin = builder.is_begin;
        this.user_role = builder.user_role;
        this.is_subscribed = builder.is_subscribed;
        this.user = builder.user;
        this.is_vip = builder.is_vip;
        this.is_muted = builder.is_muted;
        this.notice = builder.notice;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public LiveGroupInfo live_group;
        public Integer like_type;
        public Integer likers;
        public List<LikeUserInfo> like_users;
        public Boolean is_begin;
        public Integer user_role;
        public Boolean is_subscribed;
        public UserInfo user;
        public Boolean is_vip;
        public Boolean is_muted;
        public String notice;

        public Builder live_group(LiveGroupInfo live_group) {
            this.live_group = live_group;
            return this;
        }

        public Builder like_type(Integer like_type) {
            this.like_type = like_type;
            return this;
        }

        public Builder likers(Integer likers) {
            this.likers = likers;
            return this;
        }

        public Builder like_users(List<LikeUserInfo> like_users) {
            this.like_users = checkForNulls(like_users);
            return this;
        }

        public Builder is_begin(Boolean is_begin) {
            this.is_begin = is_begin;
            return this;
        }

        public Builder user_role(Integer user_role) {
            this.user_role = user_role;
            return this;
        }

        public Builder is_subscribed(Boolean is_subscribed) {
            this.is_subscribed = is_subscribed;
            return this;
        }

        public Builder user(UserInfo user) {
            this.user = user;
            return this;
        }

        public Builder is_vip(Boolean is_vip) {
            this.is_vip = is_vip;
            return this;
        }

        public Builder is_muted(Boolean is_muted) {
            this.is_muted = is_muted;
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
