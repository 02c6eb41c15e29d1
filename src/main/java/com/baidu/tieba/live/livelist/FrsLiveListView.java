/*
 * Builds the screen for a forum's live list inside a FrsLiveListActivity. The constructor sets the
 * activity's content layout, then finds the navigation bar, the no-network view and the list, and
 * attaches a FrsLiveListAdapter created with setInit(true). The activity drives it afterwards:
 * refreshList after changing adapter data, hideProgress to end a pull-to-refresh, and
 * onChangeSkinType to restyle the header views for a skin type.
 */
package com.baidu.tieba.live.livelist;

import android.view.ViewGroup;

import com.baidu.adp.base.f;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.core.view.NoNetworkView;
import com.baidu.tieba.R;

public class FrsLiveListView extends f {
    private FrsLiveListActivity mActivity;
    private FrsLiveListAdapter mAdapter;
    private BdListView mBdListView;
    private NavigationBar mNavigationBar;
    private NoNetworkView mNoNetworkView;
    private ViewGroup mRootView;

    public FrsLiveListView(FrsLiveListActivity activity) {
        super(activity.getPageContext());
        this.mActivity = activity;
        // The content view must be set before initHeader and initList, since both look up views by
        // id in this layout.
        this.mActivity.setContentView(R.layout.live_frs_list_activity);
        initHeader(activity);
        initList(activity);
    }

    private void initHeader(FrsLiveListActivity activity) {
        this.mRootView = (ViewGroup) this.mActivity.findViewById(R.id.rootView);
        this.mNavigationBar = (NavigationBar) this.mActivity.findViewById(R.id.view_navigation_bar);
        this.mNavigationBar.setTitleText(this.mActivity.getPageContext().getString(R.string.hot_live));
        this.mNavigationBar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON);
        this.mNoNetworkView = (NoNetworkView) this.mActivity.findViewById(R.id.view_no_network);
    }

    private void initList(FrsLiveListActivity activity) {
        this.mBdListView = (BdListView) this.mActivity.findViewById(R.id.live_list);
        this.mAdapter = new FrsLiveListAdapter(this.mActivity);
        this.mAdapter.setInit(true);
        this.mBdListView.setAdapter(this.mAdapter);
    }

    public void onChangeSkinType(int skinType) {
        // The boolean passed is true only for skin type 1; the root view is then handed to the
        // layout mode.
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(this.mRootView);
        this.mNavigationBar.onChangeSkinType(this.mActivity.getPageContext(), skinType);
        this.mNoNetworkView.onChangeSkinType(this.mActivity.getPageContext(), skinType);
    }

    public void hideProgress() {
        this.mBdListView.completePullRefresh();
    }

    public void refreshList() {
        this.mAdapter.notifyDataSetChanged();
    }

    public FrsLiveListAdapter getAdapter() {
        return this.mAdapter;
    }

    public BdListView getBdListView() {
        return this.mBdListView;
    }

    /**
     * Only replaces the stored reference. The adapter set in initList stays on the list it was
     * first attached to.
     */
    public void setBdListView(BdListView bdListView) {
        this.mBdListView = bdListView;
    }
}
