/*
 * Builds the hot live list screen inside the activity's content view: a navigation bar with back
 * and create buttons, a row of radio tabs with underlines, and a ViewPager of HotLiveListFragment
 * pages. The showReview flag is fixed at construction and decides whether there are two pages
 * (living, foreshow) or three (living, review, foreshow). The fragment, tag and underline arrays
 * all share that size and that order. The activity receives the create-button clicks, page changes
 * and tab checks, drives the tabs through setChecked and showCheckedLine, and maps its type
 * numbers 1 to 3 to fragment tags through getFragTagByCurrentType. The pager's adapter marks the
 * visible page's fragment as primary.
 */
package com.baidu.tieba.live.livelist;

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
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.NoNetworkView;
import com.baidu.tieba.R;

public class HotLiveListView extends f {
    public static final int PAGE_THREE = 3;
    public static final int PAGE_TWO = 2;
    private static final String FRAGMENT_TAG1 = "f1";
    private static final String FRAGMENT_TAG2 = "f2";
    private static final String FRAGMENT_TAG3 = "f3";
    private View mCreateBtn;
    private TextView mCreateText;
    /**
     * Fragment tags in page order, sized 2 or 3 to match mFragments.
     */
    private String[] mFragTags;
    private HotLiveListFragment[] mFragments;
    private HotLiveListActivity mActivity;
    private NavigationBar mNavigationBar;
    private NoNetworkView mNoNetworkView;
    private RadioButton mRadioForeshowButton;
    private ViewGroup mRadioForeshowLine;
    /**
     * Underlines in page order, so index i belongs to pager page i; with review hidden, foreshow's
     * underline sits at index 1.
     */
    private ViewGroup[] mRadioLines;
    private RadioButton mRadioLivingButton;
    private ViewGroup mRadioLivingLine;
    private RadioButton mRadioReviewButton;
    private ViewGroup mRadioReviewLine;
    private RadioGroup mRadiosChangeLayout;
    private View mRootView;
    private boolean mShowReview;
    private ViewPager mViewPager;

    /**
     * The order matters: setContentView must come before any findViewById, and initRadiosAndList
     * must run before initViewPager because it allocates mFragments and mFragTags, which
     * initViewPager fills.
     */
    public HotLiveListView(HotLiveListActivity activity, boolean showReview) {
        super(activity.getPageContext());
        this.mActivity = activity;
        this.mShowReview = showReview;
        this.mActivity.setContentView(R.layout.live_hot_list_activity);
        initHeader(activity);
        initRadiosAndList(activity);
        initViewPager(activity);
    }

    /**
     * The pager index maps straight into mFragments because the adapter is built over that same
     * array.
     */
    public HotLiveListFragment getCurrentFragment() {
        int currItem = this.mViewPager.getCurrentItem();
        return this.mFragments[currItem];
    }

    private void initHeader(HotLiveListActivity activity) {
        this.mRootView = activity.findViewById(R.id.view_root);
        this.mNavigationBar = (NavigationBar) activity.findViewById(R.id.view_navigation_bar);
        this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mNavigationBar.setTitleText(this.mActivity.getPageContext().getString(R.string.group_tab_living_btn));
        // The create button's clicks go to the activity, which must therefore implement
        // View.OnClickListener.
        this.mCreateBtn = this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R.layout.live_hot_list_nav_right, activity);
        this.mCreateText = (TextView) this.mCreateBtn.findViewById(R.id.select_fruit_7_t);
        this.mCreateText.setText(activity.getPageContext().getString(R.string.create_live));
        as.b(this.mCreateText, R.color.night_divider, 1);
        this.mCreateBtn.setOnClickListener(this.mActivity);
        this.mNoNetworkView = (NoNetworkView) activity.findViewById(R.id.view_no_network);
    }

    private void initRadiosAndList(HotLiveListActivity activity) {
        this.mRadiosChangeLayout = (RadioGroup) activity.findViewById(R.id.raidos_change);
        this.mRadioLivingButton = (RadioButton) activity.findViewById(R.id.radio_living);
        // The living tab is checked here, before setOnRadiosCheckedChanged attaches the activity,
        // so this first check does not reach it.
        this.mRadioLivingButton.setChecked(true);
        this.mRadioReviewButton = (RadioButton) activity.findViewById(R.id.radio_review);
        this.mRadioForeshowButton = (RadioButton) activity.findViewById(R.id.radio_foreshow);
        this.mRadioLivingLine = (ViewGroup) activity.findViewById(R.id.radio_living_line);
        this.mRadioReviewLine = (ViewGroup) activity.findViewById(R.id.radio_review_line);
        this.mRadioForeshowLine = (ViewGroup) activity.findViewById(R.id.radio_foreshow_line);
        // The review tab and its underline take no space when review is off.
        if (!this.mShowReview) {
            this.mRadioReviewButton.setVisibility(View.GONE);
            this.mRadioReviewLine.setVisibility(View.GONE);
        }
        // All three arrays get 3 slots with review and 2 without, so every loop below can use the
        // same count.
        this.mFragments = new HotLiveListFragment[(this.mShowReview ? 3 : 2)];
        this.mFragTags = new String[(this.mShowReview ? 3 : 2)];
        this.mFragTags[0] = FRAGMENT_TAG1;
        this.mFragTags[1] = FRAGMENT_TAG2;
        if (this.mShowReview) {
            this.mFragTags[2] = FRAGMENT_TAG3;
        }
        this.mRadioLines = new ViewGroup[(this.mShowReview ? 3 : 2)];
        if (this.mShowReview) {
            this.mRadioLines[0] = this.mRadioLivingLine;
            this.mRadioLines[1] = this.mRadioReviewLine;
            this.mRadioLines[2] = this.mRadioForeshowLine;
            return;
        }
        this.mRadioLines[0] = this.mRadioLivingLine;
        this.mRadioLines[1] = this.mRadioForeshowLine;
    }

    private void initViewPager(HotLiveListActivity activity) {
        int count = 2;
        if (this.mShowReview) {
            count = 3;
        }
        int i = 0;
        while (i < count) {
            // Each page gets its own tag, so page 0 is "f1", page 1 is "f2", and page 2 (review
            // on) is "f3".
            this.mFragments[i] = new HotLiveListFragment();
            this.mFragments[i].setBaseTag(this.mFragTags[i]);
            i++;
        }
        this.mViewPager = (ViewPager) this.mActivity.findViewById(R.id.viewpage);
        this.mViewPager.setAdapter(new PagerAdapter(this.mActivity.getSupportFragmentManager(), this.mFragments));
        this.mViewPager.setOnPageChangeListener(this.mActivity);
        // A limit of 2 keeps every page alive for both the two-page and three-page layouts, so
        // switching tabs does not rebuild fragments.
        this.mViewPager.setOffscreenPageLimit(2);
    }

    /**
     * position is a pager index, not a type. The other underlines use INVISIBLE rather than
     * GONE so the tab row keeps its layout. A position outside the range hides every underline.
     */
    public void showCheckedLine(int position) {
        // The loop count matches the size of mRadioLines, so the loop never reads past the array.
        int j = 2;
        if (this.mShowReview) {
            j = 3;
        }
        for (int i = 0; i < j; i++) {
            if (position == i) {
                this.mRadioLines[i].setVisibility(View.VISIBLE);
            } else {
                this.mRadioLines[i].setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * With review shown, type 1, 2 and 3 give index 0, 1 and 2, so only those types fit the array.
     * Without review, type 3 gives index 1 and any other type gives index 0, so "f1" is returned.
     */
    public String getFragTagByCurrentType(int type) {
        int index = 0;
        if (this.mShowReview) {
            index = type - 1;
        } else if (type == 3) {
            // Without the review tab the foreshow page is the second one
            index = 1;
        }
        return this.mFragTags[index];
    }

    /**
     * Types 1 to 3 check the living, review and foreshow buttons. Any other value leaves the tabs
     * unchanged.
     */
    public void setChecked(int type) {
        switch (type) {
            case 1:
                this.mRadioLivingButton.setChecked(true);
                return;
            case 2:
                this.mRadioReviewButton.setChecked(true);
                return;
            case 3:
                this.mRadioForeshowButton.setChecked(true);
                return;
            default:
                return;
        }
    }

    /**
     * Kept apart from construction so the caller chooses when tab checks start reaching the
     * activity.
     */
    public void setOnRadiosCheckedChanged() {
        this.mRadiosChangeLayout.setOnCheckedChangeListener(this.mActivity);
    }

    public void onChangeSkinType(int skinType) {
        // Only skin type 1 passes true to the layout mode, and the whole root view is then
        // reapplied.
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(this.mRootView);
        this.mNavigationBar.onChangeSkinType(getPageContext(), skinType);
        // The no-network view is null-checked because findViewById can return null if the layout
        // lacks it.
        if (this.mNoNetworkView != null) {
            this.mNoNetworkView.onChangeSkinType(this.mActivity.getPageContext(), skinType);
        }
    }

    public void destroy() {
        super.destroy();
    }

    public Fragment[] getFragments() {
        return this.mFragments;
    }

    /**
     * Unlike setChecked(1), this goes through the RadioGroup, so an attached checked-change
     * listener sees it.
     */
    public void setInitChecked() {
        this.mRadiosChangeLayout.check(R.id.radio_living);
    }

    public RadioButton getRadioRecommendButton() {
        return this.mRadioLivingButton;
    }

    public RadioButton getRadioHotButton() {
        return this.mRadioReviewButton;
    }

    public RadioButton getRadioOfficialButton() {
        return this.mRadioForeshowButton;
    }

    public ViewPager getViewPager() {
        return this.mViewPager;
    }

    public View getCreateButton() {
        return this.mCreateBtn;
    }

    /**
     * Serves pages from a fixed fragment array and tells fragments when they become or stop being
     * the visible page.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {
        private Fragment[] fragmentsList;
        /**
         * The index of the page last marked primary; -1 means no page has been marked yet.
         */
        private int mPrimaryPosition = -1;

        /**
         * This constructor leaves fragmentsList null, so getCount and getItem work only with the
         * two-argument constructor.
         */
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public PagerAdapter(FragmentManager fm, Fragment[] list) {
            super(fm);
            this.fragmentsList = list;
        }

        public int getCount() {
            return this.fragmentsList.length;
        }

        public Fragment getItem(int position) {
            return this.fragmentsList[position];
        }

        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        /**
         * The primary flag changes only when the position changes, so repeated calls for the same
         * page do nothing extra. Example: moving from page 0 to page 1 sets page 0 to false and
         * page 1 to true. The first call skips the false step because the position is -1. Both
         * casts require the fragments to be BaseFragment instances.
         */
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (this.mPrimaryPosition != position) {
                if (this.mPrimaryPosition != -1) {
                    ((BaseFragment) getItem(this.mPrimaryPosition)).setPrimary(false);
                }
                this.mPrimaryPosition = position;
                ((BaseFragment) object).setPrimary(true);
            }
            super.setPrimaryItem(container, position, object);
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }
}
