/*
 * Parses the live-group config socket reply (107128, the number RequestQueryLiveGroupConfigMessage
 * sends) and keeps its DataRes on code 0. The getters read that DataRes and turn every missing
 * value into a default: false for the image flag, 0 for the timing numbers, and null for the tips
 * text and notice list. The same defaults appear after a failed reply, because mData then stays
 * null.
 */
package com.baidu.tieba.live.inner.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import protobuf.QueryLiveGroupConfig.DataRes;
import protobuf.QueryLiveGroupConfig.IntroInfo;
import protobuf.QueryLiveGroupConfig.QueryLiveGroupConfigResIdl;

public class ResponseQueryLiveGroupConfigMessage extends TbSocketReponsedMessage {
    private DataRes mData;

    public ResponseQueryLiveGroupConfigMessage() {
        super(107128);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryLiveGroupConfigResIdl resIdl = new Wire(new Class[0]).parseFrom(data, QueryLiveGroupConfigResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0) {
            this.mData = resIdl.data;
        }
    }

    /**
     * Boolean.TRUE.equals makes an unset flag read as false instead of throwing on unboxing.
     */
    public boolean isHasSendImgAuth() {
        return this.mData != null && Boolean.TRUE.equals(this.mData.hasSendImgAuth);
    }

    public String getSendImgTips() {
        return this.mData == null ? null : this.mData.sendImgTips;
    }

    public int getIntroStaySecs() {
        return intOf(this.mData == null ? null : this.mData.introStaySecs);
    }

    public int getBgRotateSecs() {
        return intOf(this.mData == null ? null : this.mData.bgRotateSecs);
    }

    public int getIntroPullHours() {
        return intOf(this.mData == null ? null : this.mData.introPullHours);
    }

    public int getIntroExpireHours() {
        return intOf(this.mData == null ? null : this.mData.introExpireHours);
    }

    /** The system notices, each with its content and create time. */
    public List<IntroInfo> getIntroInfoList() {
        return this.mData == null ? null : this.mData.introInfos;
    }

    /**
     * Unboxes an optional proto field; for example, an absent introStaySecs gives 0 rather than a
     * NullPointerException.
     */
    private static int intOf(Integer value) {
        return value == null ? 0 : value.intValue();
    }
}
