/*
 * Holds the state for creating a live room: forum id and name, label id, room name, group type,
 * and the label list that the entrance view draws. The activity fills it from the intent or saved
 * state, server labels (parseData), label picker results (addLiveLabelInfo) and label clicks.
 * sendMessage then builds an add-group request from these fields. getLiveLabelsList returns the
 * list itself, and the activity changes isChoosed on its entries directly.
 */
package com.baidu.tieba.live.room;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.adp.base.e;
import com.baidu.adp.lib.h.b;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.live.im.message.RequestAddLiveGroupMessage;
import com.baidu.tieba.live.inner.view.LiveRoomEntranceLabelsView;

import java.util.ArrayList;
import java.util.List;

import protobuf.LiveGroupLabel;

public class LiveRoomEntranceModel extends e<LiveRoomEntranceActivity> {
    public static final int MOVIE_GROUP_TYPE = 22;
    public static final int VOICE_GROUP_TYPE = 21;
    private String forumName;
    private int forumId;
    private int labelId;
    private String name;
    /**
     * Nothing in this class changes groupType, so each request is sent with VOICE_GROUP_TYPE (21).
     */
    private int groupType = VOICE_GROUP_TYPE;
    private LiveRoomEntranceActivity mActivity;
    private RequestAddLiveGroupMessage mMessage;
    private List<LiveRoomEntranceView.LiveLabelInfo> mLiveGroupLabelsList = new ArrayList<>();
    /**
     * True until the activity clears it after the first picker result. It decides whether a new
     * picked label is appended or replaces the last entry.
     */
    private boolean isFirstLoadLabelFromOtherActivity = true;

    public LiveRoomEntranceModel(LiveRoomEntranceActivity activity) {
        super(activity.getPageContext());
        this.mActivity = activity;
    }

    public String getForumName() {
        return this.forumName;
    }

    public void setLiveRoomName(String name) {
        this.name = name;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getSelectedId() {
        return this.labelId;
    }

    public void setForumName(String name) {
        this.forumName = name;
    }

    public void setForumId(int num) {
        this.forumId = num;
    }

    /**
     * Saved state wins over the intent, and missing keys give 0 and null. Only the forum is
     * restored here, not the room name or label.
     */
    public void initBundle(Intent intent, Bundle savedInstance) {
        if (savedInstance != null) {
            this.forumId = savedInstance.getInt("forum_id");
            this.forumName = savedInstance.getString("forum_name");
            return;
        }
        this.forumId = intent.getIntExtra("forum_id", 0);
        this.forumName = intent.getStringExtra("forum_name");
    }

    public void sendMessage() {
        // A new request object is built on each call from the current fields. The publisher name
        // and id come from the logged-in account.
        this.mMessage = new RequestAddLiveGroupMessage();
        this.mMessage.forumId = this.forumId;
        this.mMessage.name = this.name;
        this.mMessage.groupType = this.groupType;
        this.mMessage.labelId = this.labelId;
        this.mMessage.publisherName = TbadkCoreApplication.getCurrentAccountName();
        this.mMessage.publisherId = b.c(TbadkCoreApplication.getCurrentAccount(), 0L);
        this.mActivity.sendMessage(this.mMessage);
    }

    protected boolean LoadData() {
        return false;
    }

    public boolean cancelLoadData() {
        return false;
    }

    /**
     * Appends to the existing list without clearing it. The cap counts input positions, not kept
     * items: a null entry, a negative id or a null name is dropped but still uses one of the
     * MAX_LABELS_NUM positions.
     */
    public void parseData(List<LiveGroupLabel> labels) {
        if (labels != null && labels.size() > 0) {
            for (int i = 0; i < labels.size() && i < LiveRoomEntranceLabelsView.MAX_LABELS_NUM; i++) {
                LiveRoomEntranceView.LiveLabelInfo labelItem = new LiveRoomEntranceView.LiveLabelInfo();
                if (labels.get(i) != null && labels.get(i).labelId.intValue() >= 0 && !StringUtils.isNull(labels.get(i).labelName)) {
                    labelItem.labelName = labels.get(i).labelName;
                    labelItem.labelId = labels.get(i).labelId;
                    labelItem.labelType = labels.get(i).type.intValue();
                    labelItem.isChoosed = false;
                    this.mLiveGroupLabelsList.add(labelItem);
                }
            }
        }
    }

    public List<LiveRoomEntranceView.LiveLabelInfo> getLiveLabelsList() {
        return this.mLiveGroupLabelsList;
    }

    /**
     * Clears every selection first. A label id already in the list is only reselected. Otherwise
     * the label is appended on the first picker result and replaces the last entry after that.
     * Finally every entry with this id is marked chosen. For example, [A, B] plus C on the first
     * pick gives [A, B, C*], and a repeated B gives [A, B*].
     */
    public void addLiveLabelInfo(LiveRoomEntranceView.LiveLabelInfo labelItem) {
        if (labelItem != null) {
            resetAllLabelsSelectedState();
            if (checkDuplicated(labelItem.labelId)) {
                setCurrentSelectedLabel(labelItem.labelId);
            } else if (this.isFirstLoadLabelFromOtherActivity) {
                this.mLiveGroupLabelsList.add(labelItem);
            } else {
                replaceLabel(labelItem);
            }
            setCurrentSelectedLabelState(labelItem.labelId);
        }
    }

    private void resetAllLabelsSelectedState() {
        if (this.mLiveGroupLabelsList != null && this.mLiveGroupLabelsList.size() > 0) {
            for (LiveRoomEntranceView.LiveLabelInfo labelItem : this.mLiveGroupLabelsList) {
                if (labelItem != null) {
                    labelItem.isChoosed = false;
                }
            }
        }
    }

    private void setCurrentSelectedLabelState(int selectedLabelId) {
        if (this.mLiveGroupLabelsList != null && this.mLiveGroupLabelsList.size() > 0 && selectedLabelId >= 0) {
            for (LiveRoomEntranceView.LiveLabelInfo labelItem : this.mLiveGroupLabelsList) {
                if (labelItem != null && labelItem.labelId == selectedLabelId) {
                    labelItem.isChoosed = true;
                }
            }
        }
    }

    /**
     * A negative id or a null list counts as a duplicate, so such labels are never added. A found
     * entry is also marked chosen as a side effect.
     */
    private boolean checkDuplicated(int labelId) {
        boolean flag = false;
        if (labelId < 0 || this.mLiveGroupLabelsList == null) {
            return true;
        }
        for (int i = 0; i < this.mLiveGroupLabelsList.size(); i++) {
            if (this.mLiveGroupLabelsList.get(i) != null && this.mLiveGroupLabelsList.get(i).labelId == labelId) {
                flag = true;
                this.mLiveGroupLabelsList.get(i).isChoosed = true;
                return true;
            }
        }
        return flag;
    }

    private void setCurrentSelectedLabel(int labelId) {
        // Marks the entry with a matching id as chosen and every other entry as not chosen.
        for (int i = 0; i < this.mLiveGroupLabelsList.size(); i++) {
            if (this.mLiveGroupLabelsList.get(i) != null && this.mLiveGroupLabelsList.get(i).labelId == labelId) {
                this.mLiveGroupLabelsList.get(i).isChoosed = true;
            } else {
                this.mLiveGroupLabelsList.get(i).isChoosed = false;
            }
        }
    }

    /**
     * An empty list just receives the label. Otherwise the last entry is dropped first, so [A, B]
     * plus D becomes [A, D] and the size stays the same.
     */
    private void replaceLabel(LiveRoomEntranceView.LiveLabelInfo labelItem) {
        if (labelItem != null && this.mLiveGroupLabelsList != null) {
            int size = this.mLiveGroupLabelsList.size();
            if (size == 0) {
                this.mLiveGroupLabelsList.add(labelItem);
            } else {
                this.mLiveGroupLabelsList.remove(size - 1);
                this.mLiveGroupLabelsList.add(labelItem);
            }
        }
    }

    public void setIsFirstLoadLabelFromOtherActivity(boolean isFirst) {
        this.isFirstLoadLabelFromOtherActivity = isFirst;
    }

    public boolean getIsFirstLoadLabelFromOtherActivity() {
        return this.isFirstLoadLabelFromOtherActivity;
    }
}
