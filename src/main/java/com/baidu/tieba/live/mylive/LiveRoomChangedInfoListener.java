/*
 * Copies room changes, carried as Intent extras, onto the card the activity last opened. On the
 * marked tab, a SUBSCRIBED value of false removes that card from the marked list. On the my-live
 * tab, the card's status, intro, label, likers, listener count, portrait and name are overwritten
 * and the view redraws that card. The status merge treats 1 and 6 as one group, and exiting the
 * group forces 6.
 */
package com.baidu.tieba.live.mylive;

import android.content.Intent;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;

class LiveRoomChangedInfoListener extends CustomMessageListener {
    final MyLiveActivity activity;

    LiveRoomChangedInfoListener(MyLiveActivity myLiveActivity, int cmd) {
        super(cmd);
        this.activity = myLiveActivity;
    }

    @Override // com.baidu.adp.framework.listener.MessageListener
    public void onMessage(CustomResponsedMessage<?> message) {
        Intent data = (Intent) message.getData();
        // A missing SUBSCRIBED extra defaults to true, so the card is kept.
        if (this.activity.mCurrentTab == MyLiveView.TAB_MYMARK && !data.getBooleanExtra(MyLiveFragment.SUBSCRIBED, true)) {
            this.activity.mView.removeMarkItem(this.activity.currentClickedLiveCardData);
        }
        // Only a card opened from this screen (onCardClicked) takes the room's changes.
        if (this.activity.mCurrentTab == MyLiveView.TAB_MYLIVE && this.activity.currentClickedLiveCardData != null) {
            // Missing extras default to status 1 and zero likers; a missing intro or label comes
            // back as null and is stored as null.
            int liveStatus = data.getIntExtra(MyLiveFragment.MY_SELECT_LIVE_STATUS, 1);
            boolean isExitGroup = data.getBooleanExtra(MyLiveFragment.IS_EXIT_GROUP, false);
            String intro = data.getStringExtra(MyLiveFragment.MY_SELECT_LIVE_INTRO);
            String label = data.getStringExtra(MyLiveFragment.MY_SELECT_LIVE_LABEL);
            int likers = data.getIntExtra(MyLiveFragment.MY_SELECT_LIVE_LIKERS, 0);
            int myStatus = this.activity.currentClickedLiveCardData.getStatus();
            boolean isPreStart = myStatus == 1 || myStatus == 6;
            boolean isStart = liveStatus == 1 || liveStatus == 6;
            // Keep the current status only when both old and new status are 1 or 6
            if (!isPreStart || !isStart) {
                this.activity.currentClickedLiveCardData.setStatus(liveStatus);
            }
            // Exiting overrides whatever status the step above left. For example, old 3, new 1 and
            // exit true: the status is first set to 1, then ends at 6.
            if (isExitGroup) {
                this.activity.currentClickedLiveCardData.setStatus(6);
            }
            this.activity.currentClickedLiveCardData.setIntro(intro);
            this.activity.currentClickedLiveCardData.setLabelName(label);
            this.activity.currentClickedLiveCardData.setLikers(likers);
            // Listener count and portrait are taken straight from the extras, with no merge; a
            // missing count becomes 0.
            this.activity.currentClickedLiveCardData.setListeners(data.getIntExtra(MyLiveFragment.MY_SELECT_LIVE_ONLINE_NUM, 0));
            this.activity.currentClickedLiveCardData.setPortrait(data.getStringExtra(MyLiveFragment.MY_SELECT_LIVE_PORTRAIT));
            this.activity.currentClickedLiveCardData.setName(data.getStringExtra(MyLiveFragment.MY_SELECT_LIVE_NAME));
            this.activity.mView.refreshMyLiveItem(this.activity.currentClickedLiveCardData);
        }
    }
}
