/*
 * Holds the editable settings of a live room (name, announcement, intro, label, group id, a cover
 * image and a list of background images) and turns them into outgoing request messages. parseData
 * fills the cover and backgrounds from protobuf Photo records, and the setters, setRoomBackground
 * and deleteRoomBackground then edit that state. sendUpdateMessage() gathers the cover id and the
 * background ids into an update request, and sendQueryInfoMessage asks for group info, so the
 * group id must be set before either is sent. The last request of each kind is kept so callers can
 * get it back afterwards.
 */
package com.baidu.tieba.live.room;

import com.baidu.adp.base.e;
import com.baidu.tbadk.core.util.LocalViewSize;
import com.baidu.tieba.live.im.message.RequestUpdateLiveGroupMessage;
import com.baidu.tieba.live.message.RequestLiveGroupInfoByGid;

import java.util.ArrayList;
import java.util.List;

import protobuf.Photo;

public class LiveRoomSettingModel extends e<LiveRoomSettingActivity> {
    /**
     * Scratch list of background image ids, cleared and rebuilt on every no-argument
     * sendUpdateMessage call.
     */
    private List<String> mBackgroundIdsList;
    private ArrayList<RoomImageInfo> mBackgroundList;
    private int mGroupId;
    private int mLabelId;
    private String mLiveAnnounce;
    private String mLiveIntro;
    private String mLiveName;
    private String mPortraitId;
    private RoomImageInfo mRoomCoverImage;
    /**
     * Last group-info request sent; null until sendQueryInfoMessage runs.
     */
    private RequestLiveGroupInfoByGid mQueryGroupInfoMessage = null;
    /**
     * Last update request sent; null until either sendUpdateMessage overload runs.
     */
    private RequestUpdateLiveGroupMessage mUpdateMessage = null;
    private boolean isVip = false;

    /**
     * Fields start as empty strings, not null, so an entry nobody has filled yields an id of ""
     * when the update is built.
     */
    public static class RoomImageInfo {
        String bigImageUrl;
        String imageId;
        String smallImageUrl;

        public RoomImageInfo() {
            this.smallImageUrl = "";
            this.bigImageUrl = "";
            this.imageId = "";
        }
    }

    protected LiveRoomSettingModel(LiveRoomSettingActivity liveRoomSettingActivity) {
        super(liveRoomSettingActivity.getPageContext());
        this.mBackgroundIdsList = new ArrayList<>();
        this.mBackgroundList = new ArrayList<>();
        // The cover object is created once and only ever modified in place, so getCoverImage never
        // returns null.
        this.mRoomCoverImage = new RoomImageInfo();
    }

    @Override // com.baidu.adp.base.e
    protected boolean LoadData() {
        // Nothing loads here; group info is only requested through sendQueryInfoMessage.
        return false;
    }

    @Override // com.baidu.adp.base.e
    public boolean cancelLoadData() {
        return false;
    }

    public void isVip(boolean isVip) {
        this.isVip = isVip;
    }

    public String getPortraitId() {
        return this.mPortraitId;
    }

    /**
     * Copies the three fields into the existing cover object instead of keeping the argument, so
     * later changes to the argument do not reach the model. A null argument is ignored.
     */
    public void setCoverImage(RoomImageInfo roomImageInfo) {
        if (roomImageInfo != null) {
            this.mRoomCoverImage.bigImageUrl = roomImageInfo.bigImageUrl;
            this.mRoomCoverImage.smallImageUrl = roomImageInfo.smallImageUrl;
            this.mRoomCoverImage.imageId = roomImageInfo.imageId;
        }
    }

    public RoomImageInfo getCoverImage() {
        return this.mRoomCoverImage;
    }

    public String getLiveName() {
        return this.mLiveName;
    }

    public void setLiveName(String liveName) {
        this.mLiveName = liveName;
    }

    public String getLiveAnnouncement() {
        return this.mLiveAnnounce;
    }

    public void setLiveAnnouncement(String liveAnnounce) {
        this.mLiveAnnounce = liveAnnounce;
    }

    public void setLabelId(int labelId) {
        this.mLabelId = labelId;
    }

    public int getLabelId() {
        return this.mLabelId;
    }

    public int getGroupId() {
        return this.mGroupId;
    }

    public void setGroupId(int groupId) {
        this.mGroupId = groupId;
    }

    public void setLiveIntro(String liveIntro) {
        this.mLiveIntro = liveIntro;
    }

    public String getLiveIntro() {
        return this.mLiveIntro;
    }

    /**
     * An index at or past the end is ignored, but a negative index reaches ArrayList.remove and
     * throws.
     */
    public void deleteRoomBackground(int index) {
        if (this.mBackgroundList != null && this.mBackgroundList.size() > index) {
            this.mBackgroundList.remove(index);
        }
    }

    /**
     * Only slots 0 to 2 are handled: an existing entry at that slot is replaced, otherwise the
     * image is inserted there. For example, with size 3 and index 1, entry 1 is removed and the
     * new one is put at 1, so the size stays 3. With size 1 and index 1 it is appended, giving
     * size 2. With size 1 and index 2, add throws because the slot is past the end. Null images
     * and other indices do nothing.
     */
    public void setRoomBackground(int index, RoomImageInfo roomImageInfo) {
        if (roomImageInfo != null) {
            int size = this.mBackgroundList.size();
            switch (index) {
                case 0:
                    if (size >= 1) {
                        this.mBackgroundList.remove(index);
                    }
                    this.mBackgroundList.add(index, roomImageInfo);
                    return;
                case 1:
                    if (size >= 2) {
                        this.mBackgroundList.remove(index);
                    }
                    this.mBackgroundList.add(index, roomImageInfo);
                    return;
                case 2:
                    if (size >= 3) {
                        this.mBackgroundList.remove(index);
                    }
                    this.mBackgroundList.add(index, roomImageInfo);
                    return;
                default:
                    return;
            }
        }
    }

    public ArrayList<RoomImageInfo> getBackgroundImageList() {
        return this.mBackgroundList;
    }

    public int getBackgroundListSize() {
        if (this.mBackgroundList != null) {
            return this.mBackgroundList.size();
        }
        return 0;
    }

    /**
     * Builds the update request from the given values, records it as the last update, then sends
     * it.
     */
    public void sendUpdateMessage(int groupId, String portraitId, String name, String announcement, int labelId, String liveIntro, List<String> backgroundIds) {
        RequestUpdateLiveGroupMessage requestUpdateLiveGroupMessage = new RequestUpdateLiveGroupMessage();
        requestUpdateLiveGroupMessage.setGid(groupId);
        requestUpdateLiveGroupMessage.setName(name);
        requestUpdateLiveGroupMessage.setPid(portraitId);
        requestUpdateLiveGroupMessage.setAnnouncement(announcement);
        requestUpdateLiveGroupMessage.setLabel(labelId);
        requestUpdateLiveGroupMessage.setBackgroundIds(backgroundIds);
        requestUpdateLiveGroupMessage.setLiveIntro(liveIntro);
        this.mUpdateMessage = requestUpdateLiveGroupMessage;
        sendMessage(requestUpdateLiveGroupMessage);
    }

    /**
     * The cover's image id becomes the portrait id, and the background ids are collected in list
     * order with null entries skipped. For example, backgrounds [A, null, B] give the ids
     * [A.imageId, B.imageId].
     */
    public void sendUpdateMessage() {
        this.mPortraitId = this.mRoomCoverImage.imageId;
        this.mBackgroundIdsList.clear();
        if (this.mBackgroundList != null) {
            for (int i = 0; i < this.mBackgroundList.size(); i++) {
                if (this.mBackgroundList.get(i) != null) {
                    this.mBackgroundIdsList.add(this.mBackgroundList.get(i).imageId);
                }
            }
        }
        sendUpdateMessage(this.mGroupId, this.mPortraitId, this.mLiveName, this.mLiveAnnounce, this.mLabelId, this.mLiveIntro, this.mBackgroundIdsList);
    }

    /**
     * Sends a query for mGroupId that also carries two image sizes from LocalViewSize: the big
     * size and the maximum small message-picture size.
     */
    public void sendQueryInfoMessage() {
        RequestLiveGroupInfoByGid requestLiveGroupInfoByGid = new RequestLiveGroupInfoByGid();
        requestLiveGroupInfoByGid.setGroupId(this.mGroupId);
        LocalViewSize.ImageSize msgSPicMaxSize = LocalViewSize.uq().getMsgSPicMaxSize();
        LocalViewSize.ImageSize bigSize = LocalViewSize.uq().us();
        requestLiveGroupInfoByGid.setBigHeight(bigSize.height);
        requestLiveGroupInfoByGid.setBigWidth(bigSize.width);
        requestLiveGroupInfoByGid.setSmallHeight(msgSPicMaxSize.height);
        requestLiveGroupInfoByGid.setSmallWidth(msgSPicMaxSize.width);
        this.mQueryGroupInfoMessage = requestLiveGroupInfoByGid;
        sendMessage(requestLiveGroupInfoByGid);
    }

    public RequestLiveGroupInfoByGid getQueryInfoMessage() {
        return this.mQueryGroupInfoMessage;
    }

    public RequestUpdateLiveGroupMessage getUpdateMessage() {
        return this.mUpdateMessage;
    }

    /**
     * Appends to the background list without clearing it, so calling this twice leaves duplicate
     * entries. The cover fields are overwritten from the photo, including with null values,
     * whenever the photo itself is non-null. Null list elements are skipped.
     */
    public void parseData(List<Photo> list, Photo photo) {
        if (list != null) {
            for (Photo next : list) {
                if (next != null) {
                    RoomImageInfo roomImageInfo = new RoomImageInfo();
                    roomImageInfo.bigImageUrl = next.bigurl;
                    roomImageInfo.smallImageUrl = next.smallurl;
                    roomImageInfo.imageId = next.picId;
                    this.mBackgroundList.add(roomImageInfo);
                }
            }
        }
        if (photo != null) {
            this.mRoomCoverImage.bigImageUrl = photo.bigurl;
            this.mRoomCoverImage.smallImageUrl = photo.smallurl;
            this.mRoomCoverImage.imageId = photo.picId;
        }
    }
}
