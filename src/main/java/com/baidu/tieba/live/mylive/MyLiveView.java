/*
 * Builds and runs the my-live screen. It sets mylive_activity as the activity's layout, adds a
 * back button and an edit button to the navigation bar, and hosts the tab fragments in a
 * ViewPager. mFragments stays null until initTabs receives at least one usable tab, so most page
 * lookups check it first and otherwise fall back to false or do nothing. The activity receives
 * edit clicks, page changes and radio changes. Edit mode is held in isEditState and is pushed to
 * the current page and to the button's text and colour.
 */
package com.baidu.tieba.live.mylive;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.adp.base.f;
import com.baidu.tbadk.core.BaseFragment;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.NoNetworkView;
import com.baidu.tbadk.d.a;
import com.baidu.tbadk.mainTab.b;
import com.baidu.tbadk.mainTab.c;
import com.baidu.tieba.R;

import java.util.ArrayList;
import java.util.Iterator;

public class MyLiveView extends f {
    private TextView mEditBtn;
    /**
     * Pages in ViewPager order. It stays null until initTabs finds at least one BaseFragment.
     */
    private BaseFragment[] mFragments;
    private NavigationBar mNavigationBar;
    private NoNetworkView mNoNetworkView;
    /**
     * The listeners compare these ids with the activity's mCurrentTab. setTabChecked and
     * showSelectedPager take the 0-based positions 0 and 1 instead.
     */
    public static final int TAB_MYLIVE = 1;
    public static final int TAB_MYMARK = 2;
    public static final int TAB_MYPHOTOLIVE = 3;
    private View mRootView;
    private RadioGroup mRadiosChangeLayout;
    private RadioButton mylive_activity_radio_mymark;
    private RadioButton mylive_activity_radio_mylive;
    private ViewGroup mylive_activity_radio_mylive_line;
    private ViewGroup mylive_activity_radio_myphoto_line;
    private View mylive_ll_radiogroup_root;
    /**
     * Edit mode outlives refreshEditBtnEnable: when the button is enabled again, this stored value
     * is reapplied.
     */
    private boolean isEditState = false;
    private ViewPager mViewPager;
    private MyLiveActivity mActivity;

    /**
     * The layout is set before initHeader and initLiveView, because both look up views by id in
     * it.
     */
    public MyLiveView(MyLiveActivity activity) {
        super(activity.getPageContext());
        this.mActivity = activity;
        this.mActivity.getPageContext().getPageActivity().setContentView(R.layout.mylive_activity);
        initHeader();
        initLiveView();
    }

    private void initHeader() {
        this.mRootView = this.mActivity.findViewById(R.id.mylive_activity_root);
        this.mNavigationBar = (NavigationBar) this.mActivity.findViewById(R.id.mylive_activity_navigationbar);
        this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mNavigationBar.setTitleText(this.mActivity.getPageContext().getString(R.string.live_mylive_title));
        View headerRightView = this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R.layout.frs_header_rightview, this.mActivity);
        this.mEditBtn = (TextView) headerRightView.findViewById(R.id.frs_coverflowview);
        this.mEditBtn.setText(R.string.edit);
        // The button starts disabled; refreshEditBtnEnable enables it once the current page
        // reports content.
        this.mEditBtn.setEnabled(false);
        as.b(this.mEditBtn, R.color.group_updates_time, 1);
        this.mEditBtn.setOnClickListener(this.mActivity);
        this.mNoNetworkView = (NoNetworkView) this.mActivity.findViewById(R.id.mylive_activity_view_no_network);
    }

    private void initLiveView() {
        this.mylive_ll_radiogroup_root = this.mActivity.findViewById(R.id.mylive_ll_radiogroup_root);
        this.mRadiosChangeLayout = (RadioGroup) this.mActivity.findViewById(R.id.mylive_activity_raidos_change);
        this.mylive_activity_radio_mymark = (RadioButton) this.mActivity.findViewById(R.id.mylive_activity_radio_mymark);
        this.mylive_activity_radio_mylive = (RadioButton) this.mActivity.findViewById(R.id.mylive_activity_radio_mylive);
        this.mylive_activity_radio_myphoto_line = (ViewGroup) this.mActivity.findViewById(R.id.mylive_activity_radio_myphoto_line);
        this.mylive_activity_radio_mylive_line = (ViewGroup) this.mActivity.findViewById(R.id.mylive_activity_radio_mylive_line);
        this.mViewPager = (ViewPager) this.mActivity.findViewById(R.id.mylive_activity_fragment);
        // Page changes go to the activity; the radio listener is attached separately by
        // setOnRadiosCheckedChanged.
        this.mViewPager.setOnPageChangeListener(this.mActivity);
    }

    /**
     * The radio row is chosen from the full list size before filtering. For example, two tabs with
     * one unavailable still show both radios over a single page. If no tab qualifies, the method
     * returns early and any earlier adapter and mFragments stay as they were.
     */
    public void initTabs(ArrayList<b> tabList) {
        initGroupRadiosWithList(tabList);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        Iterator<b> it = tabList.iterator();
        while (it.hasNext()) {
            b tab = it.next();
            // Null tabs, unavailable tabs and tabs whose axv is not a BaseFragment are skipped, so
            // page indices can differ from positions in tabList.
            if (tab != null && tab.isAvailable()) {
                c fragmentTabStructure = tab.getFragmentTabStructure();
                if (fragmentTabStructure.axv != null && (fragmentTabStructure.axv instanceof BaseFragment)) {
                    fragments.add((BaseFragment) fragmentTabStructure.axv);
                }
            }
        }
        if (fragments.size() == 0) {
            return;
        }
        // Copied into an array, because the adapter and every lookup here index pages by pager
        // position.
        this.mFragments = new BaseFragment[fragments.size()];
        for (int i = 0; i < fragments.size(); i++) {
            this.mFragments[i] = fragments.get(i);
        }
        // Each call that finds qualifying tabs installs a fresh adapter, replacing any earlier
        // one.
        MyLiveFragmentPagerAdapter pagerAdapter = new MyLiveFragmentPagerAdapter(this.mActivity.getSupportFragmentManager(), this.mFragments);
        this.mViewPager.setAdapter(pagerAdapter);
    }

    private void initGroupRadiosWithList(ArrayList<b> tabList) {
        // Exactly two tabs shows the radio row and checks the first radio. Any other count, or
        // null, hides the row.
        if (tabList != null && tabList.size() == 2) {
            this.mylive_ll_radiogroup_root.setVisibility(View.VISIBLE);
            setTabChecked(0);
            return;
        }
        this.mylive_ll_radiogroup_root.setVisibility(View.GONE);
    }

    /**
     * Asks the page now shown. Pages not implementing a, a bad index or a null mFragments all
     * count as not empty, so before initTabs this returns false.
     */
    public boolean isLiveListEmpty() {
        int currentItem = this.mViewPager.getCurrentItem();
        if (currentItem >= 0 && this.mFragments != null && this.mFragments.length > currentItem) {
            BaseFragment fragment = this.mFragments[currentItem];
            if (fragment instanceof a) {
                return ((a) fragment).isLiveListEmpty();
            }
            return false;
        }
        return false;
    }

    /**
     * Same rule for a given page index: a negative or out-of-range index gives false.
     */
    public boolean isLiveListEmpty(int tabIndex) {
        if (tabIndex >= 0 && this.mFragments != null && this.mFragments.length > tabIndex) {
            BaseFragment fragment = this.mFragments[tabIndex];
            if (fragment instanceof a) {
                return ((a) fragment).isLiveListEmpty();
            }
            return false;
        }
        return false;
    }

    public TextView getEditBtn() {
        return this.mEditBtn;
    }

    public void onEditBtnClicked() {
        changeEditState(!this.isEditState);
    }

    /**
     * The button text is set twice: changeEditBtnText writes the done-tip or members_edit string,
     * then showEditingState overwrites it with done or edit.
     */
    public void changeEditState(boolean isEdit) {
        this.isEditState = isEdit;
        changeEditBtnText(this.isEditState);
        showEditingState(this.isEditState);
    }

    /**
     * On an empty page the button is disabled and its text reset, but isEditState stays as it was
     * and the page is not told to leave edit mode. Before initTabs, isLiveListEmpty is false, so
     * the button gets enabled.
     */
    public void refreshEditBtnEnable() {
        if (this.mEditBtn != null) {
            if (isLiveListEmpty()) {
                this.mEditBtn.setEnabled(false);
                changeEditBtnText(false);
                return;
            }
            this.mEditBtn.setEnabled(true);
            changeEditState(this.isEditState);
        }
    }

    private void changeEditBtnText(boolean isEdit) {
        String text;
        if (isEdit) {
            text = this.mActivity.getPageContext().getString(R.string.group_create_step_done_tip);
        } else {
            text = this.mActivity.getPageContext().getString(R.string.members_edit);
        }
        this.mEditBtn.setText(text);
    }

    private void showEditingState(boolean show) {
        // The page shown is told about edit mode, and the button below is updated either way.
        if (this.mFragments != null && this.mFragments.length > 0) {
            int currentItem = this.mViewPager.getCurrentItem();
            if (currentItem >= 0 && this.mFragments != null && this.mFragments.length > currentItem) {
                BaseFragment fragment = this.mFragments[currentItem];
                if (fragment instanceof MyLiveFragment) {
                    MyLiveFragment mf = (MyLiveFragment) fragment;
                    // Only type 1 enters edit mode, with the live_mylive_dismiss label. Other
                    // MyLiveFragment types are skipped, and because of the else-if they never
                    // reach the a branch.
                    if (mf.getFragmentType() == 1) {
                        mf.showEditState(show, this.mActivity.getResources().getString(R.string.live_mylive_dismiss));
                    }
                } else if (fragment instanceof a) {
                    ((a) fragment).showEditState(show, "");
                }
            }
        }
        if (this.mEditBtn != null) {
            if (!show) {
                this.mEditBtn.setText(R.string.edit);
                as.b(this.mEditBtn, R.color.group_updates_time, 1);
                return;
            }
            this.mEditBtn.setText(R.string.done);
            // In the done state, skin type 2 keeps the group_updates_time colour and every other
            // skin uses cp_link_tip_a.
            if (TbadkCoreApplication.getInst().getSkinType() == 2) {
                as.b(this.mEditBtn, R.color.group_updates_time, 1);
            } else {
                as.b(this.mEditBtn, R.color.cp_link_tip_a, 1);
            }
        }
    }

    /**
     * Removes the card from every MarkLiveFragment page, not only the one shown.
     */
    public void removeMarkItem(LiveCardData currentClickedLiveCardData) {
        if (this.mFragments != null) {
            for (BaseFragment fragment : this.mFragments) {
                if (fragment instanceof MarkLiveFragment) {
                    ((MarkLiveFragment) fragment).removeItem(currentClickedLiveCardData);
                }
            }
        }
    }

    /**
     * Only the shown page is refreshed, and only when it is a MyLiveFragment of type 1.
     * isMyLiveFragment has already bounds-checked the index used here.
     */
    public void refreshMyLiveItem(LiveCardData currentClickedLiveCardData) {
        MyLiveFragment mf;
        if (isMyLiveFragment()) {
            int currentItem = this.mViewPager.getCurrentItem();
            if (this.mFragments[currentItem] instanceof MyLiveFragment) {
                mf = (MyLiveFragment) this.mFragments[currentItem];
            } else {
                mf = null;
            }
            if (mf != null && mf.getFragmentType() == 1) {
                mf.refreshItem(currentClickedLiveCardData);
            }
        }
    }

    private boolean isMyLiveFragment() {
        int currentItem = this.mViewPager.getCurrentItem();
        if (currentItem >= 0 && this.mFragments != null && this.mFragments.length > currentItem && (this.mFragments[currentItem] instanceof MyLiveFragment)) {
            return true;
        }
        return false;
    }

    /**
     * 0 selects the marked-lives radio and 1 the my-live radio; other values are ignored. INVISIBLE
     * hides the underline but keeps its space.
     */
    public void setTabChecked(int currentTab) {
        // The mymark radio is paired with the myphoto_line underline, and the mylive radio with
        // mylive_line.
        if (currentTab == 0) {
            this.mylive_activity_radio_mymark.setChecked(true);
            this.mylive_activity_radio_myphoto_line.setVisibility(View.VISIBLE);
            this.mylive_activity_radio_mylive.setChecked(false);
            this.mylive_activity_radio_mylive_line.setVisibility(View.INVISIBLE);
            return;
        }
        if (currentTab == 1) {
            this.mylive_activity_radio_mymark.setChecked(false);
            this.mylive_activity_radio_myphoto_line.setVisibility(View.INVISIBLE);
            this.mylive_activity_radio_mylive.setChecked(true);
            this.mylive_activity_radio_mylive_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Positions outside 0..1 are ignored, matching the two radios.
     */
    public void showSelectedPager(int pagerIndex) {
        if (pagerIndex >= 0 && pagerIndex <= 1) {
            this.mViewPager.setCurrentItem(pagerIndex);
        }
    }

    /**
     * Until this is called, the view attaches no checked-change listener of its own to the radio
     * group.
     */
    public void setOnRadiosCheckedChanged() {
        this.mRadiosChangeLayout.setOnCheckedChangeListener(this.mActivity);
    }

    /**
     * Layout mode is given true only for type 1 and then reapplied to the root; the bar, the
     * no-network view and each non-null page are re-skinned too.
     */
    public void onChangeSkinType(int type) {
        this.mActivity.getLayoutMode().ad(type == 1);
        this.mActivity.getLayoutMode().k(this.mRootView);
        this.mNavigationBar.onChangeSkinType(this.mActivity.getPageContext(), type);
        if (this.mNoNetworkView != null) {
            this.mNoNetworkView.onChangeSkinType(this.mActivity.getPageContext(), type);
        }
        if (this.mFragments != null) {
            for (BaseFragment bf : this.mFragments) {
                if (bf != null) {
                    bf.onChangeSkinType(type);
                }
            }
        }
    }

    /**
     * A pager over a fixed fragment array that also tells pages when they gain or lose primary
     * status.
     */
    private static class MyLiveFragmentPagerAdapter extends FragmentPagerAdapter {
        private int mPrimaryPosition = -1;
        private Fragment[] fragmentsList;

        public MyLiveFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyLiveFragmentPagerAdapter(FragmentManager fm, Fragment[] fragmentslist) {
            super(fm);
            this.fragmentsList = fragmentslist;
        }

        @Override // android.support.v4.view.PagerAdapter
        public int getCount() {
            // Count and items come straight from the array given to the constructor; a position
            // indexes it directly.
            return this.fragmentsList.length;
        }

        @Override // android.support.v4.app.FragmentPagerAdapter
        public Fragment getItem(int position) {
            return this.fragmentsList[position];
        }

        @Override // android.support.v4.view.PagerAdapter
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override // android.support.v4.app.FragmentPagerAdapter, android.support.v4.view.PagerAdapter
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Each change calls setPrimary once on the outgoing page and once on the incoming
            // page; -1 means no page yet. The casts rely on every page being a BaseFragment, as
            // built in initTabs.
            if (this.mPrimaryPosition != position) {
                if (this.mPrimaryPosition != -1) {
                    ((BaseFragment) getItem(this.mPrimaryPosition)).setPrimary(false);
                }
                // The new position is recorded before the incoming page is marked, so the next
                // change clears the right page.
                this.mPrimaryPosition = position;
                ((BaseFragment) object).setPrimary(true);
            }
            // The superclass call runs on every call, even when the position has not changed.
            super.setPrimaryItem(container, position, object);
        }
    }
}
