/*
 * Builds the host's list of room menu entries on the inherited mViewList, in the same way as the
 * guest list. The constructor creates or clears the list and allocates the entry objects.
 * initHostItemDatas appends notify, share, setting, the optional add-vip entry, feedback and quit
 * in that order. Each entry gets an icon, a text and a LiveRoomMoreView tag.
 */
package com.baidu.tieba.live.room;

import com.baidu.tieba.R;

import java.util.ArrayList;

public class HostMoreData extends MoreViewData {
    private MoreViewData.ItemData hostItemAddV;
    private MoreViewData.ItemData hostItemFeedback;
    private MoreViewData.ItemData hostItemQuit;
    private MoreViewData.ItemData hostItemSetting;
    private MoreViewData.ItemData hostItemShare;
    private MoreViewData.ItemData hostItemNotify;

    public HostMoreData() {
        if (mViewList == null) {
            mViewList = new ArrayList<>();
        }
        if (!mViewList.isEmpty()) {
            mViewList.clear();
        }
        this.hostItemNotify = new MoreViewData.ItemData();
        this.hostItemShare = new MoreViewData.ItemData();
        this.hostItemSetting = new MoreViewData.ItemData();
        this.hostItemAddV = new MoreViewData.ItemData();
        this.hostItemFeedback = new MoreViewData.ItemData();
        this.hostItemQuit = new MoreViewData.ItemData();
    }

    public void initHostItemDatas(boolean showAddVip) {
        this.hostItemNotify.setViewItemId(R.drawable.icon_live_inform);
        this.hostItemNotify.setTextItemId(R.string.live_chat_room_more_livenotify);
        this.hostItemNotify.setTag(LiveRoomMoreView.HOST_NOTIFY);
        mViewList.add(this.hostItemNotify);
        this.hostItemShare.setViewItemId(R.drawable.icon_live_share);
        this.hostItemShare.setTextItemId(R.string.live_chat_room_more_share);
        this.hostItemShare.setTag(LiveRoomMoreView.HOST_SHARE);
        mViewList.add(this.hostItemShare);
        this.hostItemSetting.setViewItemId(R.drawable.icon_live_set);
        this.hostItemSetting.setTextItemId(R.string.live_chat_room_more_setting);
        this.hostItemSetting.setTag(LiveRoomMoreView.HOST_SETTING);
        mViewList.add(this.hostItemSetting);
        // With the flag false the list has five entries and feedback directly follows setting;
        // with it true there are six.
        if (showAddVip) {
            this.hostItemAddV.setViewItemId(R.drawable.icon_live_v);
            this.hostItemAddV.setTextItemId(R.string.live_chat_room_more_add_vip);
            this.hostItemAddV.setTag(LiveRoomMoreView.HOST_ADD_VIP);
            mViewList.add(this.hostItemAddV);
        }
        this.hostItemFeedback.setViewItemId(R.drawable.icon_live_feedback);
        this.hostItemFeedback.setTextItemId(R.string.live_chat_room_more_feedback);
        this.hostItemFeedback.setTag(LiveRoomMoreView.HOST_FEEDBACK);
        mViewList.add(this.hostItemFeedback);
        this.hostItemQuit.setViewItemId(R.drawable.icon_live_exit);
        this.hostItemQuit.setTextItemId(R.string.live_chat_room_more_quit);
        this.hostItemQuit.setTag(LiveRoomMoreView.HOST_EXIT);
        mViewList.add(this.hostItemQuit);
    }
}
