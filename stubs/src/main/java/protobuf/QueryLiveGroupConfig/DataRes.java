/* Protocol stand-in: a message of the live server protocol (hand-written Wire 1.x). */
package protobuf.QueryLiveGroupConfig;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import java.util.List;

public final class DataRes extends Message {
    @ProtoField(tag = 1, type = Message.Datatype.BOOL)
    public final Boolean hasSendImgAuth;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String sendImgTips;
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public final Integer introStaySecs;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer bgRotateSecs;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer introPullHours;
    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public final Integer introExpireHours;
    @ProtoField(tag = 7, label = Message.Label.REPEATED, messageType = IntroInfo.class)
    public final List<IntroInfo> introInfos;

    private DataRes(Builder builder) {
        this.hasSendImgAuth = builder.hasSendImgAuth;
        this.sendImgTips = builder.sendImgTips;
        this.introStaySecs = builder.introStaySecs;
        this.bgRotateSecs = builder.bgRotateSecs;
        this.introPullHours = builder.introPullHours;
        this.introExpireHours = builder.introExpireHours;
        this.introInfos = immutableCopyOf(builder.introInfos);
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DataRes> {
        public Boolean hasSendImgAuth;
        public String sendImgTips;
        public Integer introStaySecs;
        public Integer bgRotateSecs;
        public Integer introPullHours;
        public Integer introExpireHours;
        public List<IntroInfo> introInfos;

        public Builder hasSendImgAuth(Boolean hasSendImgAuth) {
            this.hasSendImgAuth = hasSendImgAuth;
            return this;
        }

        public Builder sendImgTips(String sendImgTips) {
            this.sendImgTips = sendImgTips;
            return this;
        }

        public Builder introStaySecs(Integer introStaySecs) {
            this.introStaySecs = introStaySecs;
            return this;
        }

        public Builder bgRotateSecs(Integer bgRotateSecs) {
            this.bgRotateSecs = bgRotateSecs;
            return this;
        }

        public Builder introPullHours(Integer introPullHours) {
            this.introPullHours = introPullHours;
            return this;
        }

        public Builder introExpireHours(Integer introExpireHours) {
            this.introExpireHours = introExpireHours;
            return this;
        }

        public Builder introInfos(List<IntroInfo> introInfos) {
            this.introInfos = checkForNulls(introInfos);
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
