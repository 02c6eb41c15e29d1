/*
 * Builds the guest's list of room menu entries on the inherited mViewList. The constructor makes
 * sure the list exists and is empty, then creates six entry objects. initGuestItemDatas fills in
 * each entry's icon, text and LiveRoomMoreView tag, then appends them in a fixed order: attention,
 * share, intro, report, feedback and quit. Each call appends all six again, because only the
 * constructor clears the list.
 */
package com.baidu.tieba.live.room;

import com.baidu.tieba.R;

import java.util.ArrayList;

public class GuestMoreData extends MoreViewData {
    private MoreViewData.ItemData guestItemAttention;
    private MoreViewData.ItemData guestItemFeedback;
    private MoreViewData.ItemData guestItemIntro;
    private MoreViewData.ItemData guestItemQuit;
    private MoreViewData.ItemData guestItemReport;
    private MoreViewData.ItemData guestItemShare;

    public GuestMoreData() {
        // mViewList is inherited, so this reset discards any entries already in it before this
        // object fills it.
        if (mViewList == null) {
            mViewList = new ArrayList<>();
        }
        if (!mViewList.isEmpty()) {
            mViewList.clear();
        }
        this.guestItemAttention = new MoreViewData.ItemData();
        this.guestItemShare = new MoreViewData.ItemData();
        this.guestItemIntro = new MoreViewData.ItemData();
        this.guestItemReport = new MoreViewData.ItemData();
        this.guestItemFeedback = new MoreViewData.ItemData();
        this.guestItemQuit = new MoreViewData.ItemData();
    }

    public void initGuestItemDatas(boolean attended) {
        // Only the attention icon depends on the flag; its text and tag stay the same in both
        // branches, and the entry stays first in the list.
        if (attended) {
            this.guestItemAttention.setViewItemId(R.drawable.icon_live_attention_s);
            this.guestItemAttention.setTextItemId(R.string.live_chat_room_more_attention);
            this.guestItemAttention.setTag(LiveRoomMoreView.GUEST_ATTENTION);
            mViewList.add(this.guestItemAttention);
        } else {
            this.guestItemAttention.setViewItemId(R.drawable.icon_live_attention);
            this.guestItemAttention.setTextItemId(R.string.live_chat_room_more_attention);
            this.guestItemAttention.setTag(LiveRoomMoreView.GUEST_ATTENTION);
            mViewList.add(this.guestItemAttention);
        }
        this.guestItemShare.setViewItemId(R.drawable.icon_live_share);
        this.guestItemShare.setTextItemId(R.string.live_chat_room_more_share);
        this.guestItemShare.setTag(LiveRoomMoreView.GUEST_SHARE);
        mViewList.add(this.guestItemShare);
        this.guestItemIntro.setViewItemId(R.drawable.icon_live_intro);
        this.guestItemIntro.setTextItemId(R.string.live_chat_room_more_intro);
        this.guestItemIntro.setTag(LiveRoomMoreView.GUEST_INTRO);
        mViewList.add(this.guestItemIntro);
        this.guestItemReport.setViewItemId(R.drawable.icon_live_report);
        this.guestItemReport.setTextItemId(R.string.live_chat_room_more_report);
        this.guestItemReport.setTag(LiveRoomMoreView.GUEST_REPORT);
        mViewList.add(this.guestItemReport);
        this.guestItemFeedback.setViewItemId(R.drawable.icon_live_feedback);
        this.guestItemFeedback.setTextItemId(R.string.live_chat_room_more_feedback);
        this.guestItemFeedback.setTag(LiveRoomMoreView.GUEST_FEEDBACK);
        mViewList.add(this.guestItemFeedback);
        this.guestItemQuit.setViewItemId(R.drawable.icon_live_exit);
        this.guestItemQuit.setTextItemId(R.string.live_chat_room_more_quit);
        this.guestItemQuit.setTag(LiveRoomMoreView.GUEST_QUIT);
        mViewList.add(this.guestItemQuit);
    }
}
