/*
 * Reply to command 107008 that holds the whole DataRes on success. Each getter reads one field
 * from it. When the reply failed or was never decoded, the getters return null, 0 or false, so
 * reading after a failed reply does not throw.
 */
package com.baidu.tieba.live.message;

import com.baidu.tbadk.message.websockt.TbSocketReponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import protobuf.LiveGroupLabel;
import protobuf.Photo;
import protobuf.QueryLiveGroupInfoByGid.DataRes;
import protobuf.QueryLiveGroupInfoByGid.QueryLiveGroupInfoByGidResIdl;

public class ResponseLiveGroupInfoByGid extends TbSocketReponsedMessage {
    private DataRes mData;

    public ResponseLiveGroupInfoByGid() {
        super(107008);
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
        QueryLiveGroupInfoByGidResIdl resIdl = new Wire(new Class[0]).parseFrom(data, QueryLiveGroupInfoByGidResIdl.class);
        setError(resIdl.error.errorno.intValue());
        setErrorString(resIdl.error.usermsg);
        if (getError() == 0) {
            // Kept only on error 0; otherwise mData stays null and every getter falls back.
            this.mData = resIdl.data;
        }
    }

    public String getLiveRoomName() {
        // Text getters give null, not an empty string, when there is no data.
        return this.mData == null ? null : this.mData.name;
    }

    public String getLiveRoomAnnouncement() {
        return this.mData == null ? null : this.mData.announcement;
    }

    public LiveGroupLabel getLiveGroupLabel() {
        return this.mData == null ? null : this.mData.label;
    }

    public int getBlackListCount() {
        // A missing blackCount also gives 0, so 0 cannot tell "none" from "not sent".
        return (this.mData == null || this.mData.blackCount == null) ? 0 : this.mData.blackCount.intValue();
    }

    public boolean isVip() {
        // Boolean.TRUE.equals makes a null isVip count as false.
        return this.mData != null && Boolean.TRUE.equals(this.mData.isVip);
    }

    public String getLiveRoomIntro() {
        return this.mData == null ? null : this.mData.intro;
    }

    public List<Photo> getLiveRoomBackground() {
        return this.mData == null ? null : this.mData.backgrounds;
    }

    public Photo getPortraitInfo() {
        return this.mData == null ? null : this.mData.portrait;
    }
}
