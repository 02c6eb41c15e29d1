/*
 * Builds the blacklist screen on the activity. It sets the content layout, wires a navigation bar
 * with back and edit controls, and sets up the list with a BlackMembersListAdapter, a no-data view
 * and an add-to-blacklist button. Back, edit and the add button all report their clicks to the
 * activity itself, and getters hand these views and the adapter to callers. showNoDataTip swaps
 * between the list container and the no-data view, and refreshList redraws the list after the
 * adapter's data has changed.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.base.f;
import com.baidu.adp.lib.util.k;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.util.as;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.o;
import com.baidu.tieba.R;

public class BlackMembersListView extends f {
    private RelativeLayout add_black_layout;
    private FrameLayout black_list_parent;
    BlackMembersListActivity mActivity;
    private BlackMembersListAdapter mAdapter;
    private View mBackButton;
    private BdListView mBdListView;
    private TextView mDoneText;
    private View mEditBtn;
    private NavigationBar mNavigationBar;
    private o mNoDataView;
    private LinearLayout mRootView;
    private TextView relation_text;

    /**
     * setContentView must run first, since both init steps look up views by id in that layout.
     * initHeader runs before initList so that mRootView exists when the no-data view is attached
     * to it.
     */
    public BlackMembersListView(BlackMembersListActivity activity) {
        super(activity.getPageContext());
        this.mActivity = activity;
        this.mActivity.setContentView(R.layout.live_black_members_activity);
        initHeader(this.mActivity);
        initList(this.mActivity);
    }

    private void initHeader(BlackMembersListActivity activity) {
        this.mRootView = (LinearLayout) this.mActivity.findViewById(R.id.rootView);
        this.mNavigationBar = (NavigationBar) this.mActivity.findViewById(R.id.view_navigation_bar);
        this.mNavigationBar.setTitleText(this.mActivity.getPageContext().getString(R.string.live_black_members_title));
        this.mBackButton = this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mBackButton.setOnClickListener(this.mActivity);
        // The right-hand custom view serves as the edit button; its text view is then found inside
        // the navigation bar and given the black_nav_button label.
        this.mEditBtn = this.mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, R.layout.live_hot_list_nav_right, activity);
        this.mDoneText = (TextView) this.mNavigationBar.findViewById(R.id.select_fruit_7_t);
        this.mDoneText.setText(activity.getPageContext().getString(R.string.black_nav_button));
        as.b(this.mDoneText, R.color.night_divider, 1);
        this.mEditBtn.setOnClickListener(this.mActivity);
    }

    public View getBackButton() {
        return this.mBackButton;
    }

    public View getEditBtn() {
        return this.mEditBtn;
    }

    public TextView getEditText() {
        return this.mDoneText;
    }

    private void initList(BlackMembersListActivity activity) {
        boolean fromPhotoLive;
        // Button option for the empty state; clicking it calls the activity's
        // getAddBlackMembersList.
        NoDataViewFactory.b btnOption = NoDataViewFactory.b.a(new NoDataViewFactory.a(activity.getPageContext().getString(R.string.add_black), new View.OnClickListener() {
            public void onClick(View v) {
                BlackMembersListView.this.mActivity.getAddBlackMembersList();
            }
        }));
        boolean isNightMode = k.jh();
        // EMOTION image when k.jh() is true, NODATA otherwise.
        NoDataViewFactory.c bodyOption = NoDataViewFactory.c.a(isNightMode ? NoDataViewFactory.ImgType.EMOTION : NoDataViewFactory.ImgType.NODATA);
        NoDataViewFactory.d textOption = NoDataViewFactory.d.ac(null, activity.getPageContext().getString(R.string.live_black_members_no_data));
        // A missing model counts as not from photo live; the add button is offered in the empty
        // state only in that case.
        if (activity.getmModel() == null || !activity.getmModel().isFromPhotoLive()) {
            fromPhotoLive = false;
        } else {
            fromPhotoLive = true;
        }
        if (fromPhotoLive) {
            this.mNoDataView = NoDataViewFactory.a(getPageContext().getPageActivity(), this.mRootView, bodyOption, textOption, null);
        } else {
            this.mNoDataView = NoDataViewFactory.a(getPageContext().getPageActivity(), this.mRootView, bodyOption, textOption, btnOption);
        }
        this.mBdListView = (BdListView) this.mActivity.findViewById(R.id.black_list);
        this.black_list_parent = (FrameLayout) this.mActivity.findViewById(R.id.black_list_parent);
        // The adapter is created here and held by this view; callers reach it through getAdapter.
        this.mAdapter = new BlackMembersListAdapter(this.mActivity);
        this.mBdListView.setAdapter(this.mAdapter);
        this.add_black_layout = (RelativeLayout) this.mActivity.findViewById(R.id.add_black);
        this.relation_text = (TextView) this.mActivity.findViewById(R.id.replybtn);
        as.b(this.relation_text, R.color.cp_cont_i, 1);
        as.i(this.relation_text, R.drawable.btn_all_orange_n);
        this.relation_text.setOnClickListener(this.mActivity);
    }

    /**
     * Only skin type 1 sets the layout mode's flag to true. The mode is then applied to the root
     * view and add_black_layout, while the navigation bar and the no-data view switch themselves.
     */
    public void onChangeSkinType(int skinType) {
        boolean nightMode;
        if (skinType == 1) {
            nightMode = true;
        } else {
            nightMode = false;
        }
        this.mActivity.getLayoutMode().ac(nightMode);
        this.mNavigationBar.onChangeSkinType(this.mActivity.getPageContext(), skinType);
        this.mActivity.getLayoutMode().k(this.mRootView);
        this.mNoDataView.onChangeSkinType(this.mActivity.getPageContext(), skinType);
        this.mActivity.getLayoutMode().k(this.add_black_layout);
    }

    /**
     * Needed after addAll, reset or removeUser on the adapter, since those change the data without
     * notifying the list.
     */
    public void refreshList() {
        this.mAdapter.notifyDataSetChanged();
    }

    public BdListView getBdListView() {
        return this.mBdListView;
    }

    /**
     * Replaces only the stored reference; the adapter is not set on the new list.
     */
    public void setBdListView(BdListView mListView) {
        this.mBdListView = mListView;
    }

    public BlackMembersListAdapter getAdapter() {
        return this.mAdapter;
    }

    public TextView getBlackButton() {
        return this.relation_text;
    }

    public LinearLayout getRootView() {
        return this.mRootView;
    }

    /**
     * When show is true, the list container hides and the no-data view appears. If the network is
     * down, its text becomes the no-network guide and its button is dropped. These changes stay on
     * the no-data view, since nothing here restores the first text or button.
     */
    public void showNoDataTip(boolean show, boolean isNetOk) {
        if (show) {
            if (!isNetOk) {
                this.mNoDataView.setTextOption(NoDataViewFactory.d.ac(null, this.mActivity.getPageContext().getString(R.string.no_network_guide)));
                this.mNoDataView.setButtonOption(null);
            }
            this.black_list_parent.setVisibility(View.GONE);
            this.mNoDataView.setVisibility(View.VISIBLE);
            return;
        }
        this.black_list_parent.setVisibility(View.VISIBLE);
        this.mNoDataView.setVisibility(View.GONE);
    }

    /**
     * Works like the two-argument form, but in the no-network case passes text as the first part
     * of the text option where the other form passes null.
     */
    public void showNoDataTip(boolean show, boolean isNetOk, String text) {
        if (show) {
            if (!isNetOk) {
                this.mNoDataView.setTextOption(NoDataViewFactory.d.ac(text, this.mActivity.getPageContext().getString(R.string.no_network_guide)));
                this.mNoDataView.setButtonOption(null);
            }
            this.black_list_parent.setVisibility(View.GONE);
            this.mNoDataView.setVisibility(View.VISIBLE);
            return;
        }
        this.black_list_parent.setVisibility(View.VISIBLE);
        this.mNoDataView.setVisibility(View.GONE);
    }

    public FrameLayout getBlackListParent() {
        return this.black_list_parent;
    }

    public RelativeLayout getAddBlackLayout() {
        return this.add_black_layout;
    }
}
