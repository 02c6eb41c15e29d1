/*
 * Shows two pages of live cards, one of marked lives and one of the user's own lives, and keeps a
 * radio group and a ViewPager on the same page. initUI builds MyLiveView, registers the message
 * listeners and dispatches the tab messages that fill the pages. The flags isRadioSwitching and
 * isViewPagerSwitching stop each control's callback from echoing back into the other. A clicked
 * card is kept so that, when the chat room it launched returns with SUBSCRIBED false, that card is
 * removed from the marked list.
 */
package com.baidu.tieba.live.mylive;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.BaseFragmentActivity;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.R;

public class MyLiveActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, ViewPager.OnPageChangeListener, LiveCardOnClickListener {
    /**
     * Set by onCardClicked and read by onActivityResult; while it is still null, every activity
     * result is ignored.
     */
    LiveCardData currentClickedLiveCardData = null;
    /**
     * True only while onCheckedChanged is moving the pager, so onPageSelected skips setting the
     * radio back.
     */
    private boolean isRadioSwitching = false;
    /**
     * True only while onPageSelected sets the radio for a swiped page, so onCheckedChanged ignores
     * the callback that causes.
     */
    private boolean isViewPagerSwitching = false;
    MyLiveView mView;
    /** MyLiveView.TAB_MYMARK while the marked lives show, TAB_MYLIVE while the own lives show. */
    int mCurrentTab = MyLiveView.TAB_MYMARK;

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI(savedInstanceState);
    }

    @Override // android.support.v4.app.FragmentActivity, android.app.Activity
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void initUI(Bundle savedInstanceState) {
        this.mView = new MyLiveView(this);
        this.mView.setOnRadiosCheckedChanged();
        // These are registered before the dispatches at the end of this method, so they are
        // already listening when 2016220 is sent.
        registerListener(new EditEnableListener(this, 2016221));
        registerListener(new LiveRoomChangedInfoListener(this, 2001338));
        registerListener(new AddTabListener(this, 2016220));
        // The delegates (priority 2) add the marked-lives tab and then the own-lives tab before
        // AddTabListener builds the pages from both.
        com.baidu.tbadk.c.a tabs = new com.baidu.tbadk.c.a(this);
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2016207, tabs));
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2016220, tabs));
    }

    public MyLiveView getView() {
        return this.mView;
    }

    @Override // com.baidu.tbadk.core.BaseFragmentActivity
    protected void onChangeSkinType(int skinType) {
        this.mView.onChangeSkinType(skinType);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (v == this.mView.getEditBtn()) {
            this.mView.onEditBtnClicked();
        }
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Skipped when the change came from onPageSelected setting the radio to match a swiped
        // page.
        if (!this.isViewPagerSwitching) {
            this.isRadioSwitching = true;
            if (checkedId == R.id.mylive_activity_radio_mymark) {
                this.mView.setTabChecked(0);
                this.mView.showSelectedPager(0);
                // Switching to a page whose list is empty turns edit mode off.
                if (this.mView.isLiveListEmpty(0)) {
                    this.mView.changeEditState(false);
                }
                refreshEditBtnEnable();
            } else if (checkedId == R.id.mylive_activity_radio_mylive) {
                this.mView.setTabChecked(1);
                this.mView.showSelectedPager(1);
                if (this.mView.isLiveListEmpty(1)) {
                    this.mView.changeEditState(false);
                }
            }
            this.isRadioSwitching = false;
            refreshEditBtnEnable();
        }
    }

    public void refreshEditBtnEnable() {
        if (this.mView != null) {
            this.mView.refreshEditBtnEnable();
        }
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // Updated before the guard, so it follows the page even when the radio caused the change;
        // position 0 gives TAB_MYMARK and any other position gives TAB_MYLIVE.
        this.mCurrentTab = position == 0 ? MyLiveView.TAB_MYMARK : MyLiveView.TAB_MYLIVE;
        if (!this.isRadioSwitching) {
            this.isViewPagerSwitching = true;
            this.mView.setTabChecked(position);
            // The same rule as in onCheckedChanged applies here: landing on a page with no cards
            // turns edit mode off.
            if (this.mView.isLiveListEmpty(position)) {
                this.mView.changeEditState(false);
            }
            this.isViewPagerSwitching = false;
            refreshEditBtnEnable();
        }
    }

    @Override // android.support.v4.view.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int arg0) {
    }

    public void onCardClicked(LiveCardData mClickedLiveCardData) {
        // Kept so that onActivityResult can remove this card when the chat room returns.
        this.currentClickedLiveCardData = mClickedLiveCardData;
        // Message 2002001 carries a LiveRoomChatActivityConfig built from this activity and the
        // card's group id.
        MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new LiveRoomChatActivityConfig(getPageContext().getPageActivity(), mClickedLiveCardData.getGroupId())));
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return whose SUBSCRIBED extra is false drops the last opened
        // card; a missing extra defaults to true and keeps it.
        if (this.currentClickedLiveCardData != null && resultCode == RESULT_OK && !data.getBooleanExtra(MyLiveFragment.SUBSCRIBED, true)) {
            this.mView.removeMarkItem(this.currentClickedLiveCardData);
        }
    }
}
