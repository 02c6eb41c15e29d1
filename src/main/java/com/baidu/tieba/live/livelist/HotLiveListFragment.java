/*
 * Shows the hot live list, sharing the model and view owned by HotLiveListActivity and using an
 * adapter built in onCreateView. Two listeners, one for server responses and one for cached data,
 * are registered with the model while the fragment is visible and removed while it is hidden. The
 * first time the page becomes primary without a recorded load, it clears the adapter and reads the
 * cache. When it is shown again without a load, it keeps the rows and asks the server. More pages
 * of 20 are requested on scroll-to-bottom while the adapter reports more, and an empty list gets a
 * no-data header.
 */
package com.baidu.tieba.live.livelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.BaseFragment;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.o;
import com.baidu.tbadk.core.view.t;
import com.baidu.tieba.R;
import com.baidu.tieba.live.model.HotLiveListModel;

public class HotLiveListFragment extends BaseFragment implements BdListView.e {
    private HotLiveListActivity mActivity;
    private BdListView mBdListView;
    private o mInitGuideView;
    HotLiveListAdapter mAdapter;
    HotLiveListModel mModel;
    HotLiveListView mView;
    private View mRootView = null;
    private t mPullView = null;
    private final e mListener = new HotLiveListResponseListener(this, 107003);
    private final CustomMessageListener mLoadCacheListener = new HotLiveListCacheListener(this, 2001214);

    public BdListView getListView() {
        return this.mBdListView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = (HotLiveListActivity) getBaseFragmentActivity();
        this.mModel = this.mActivity.getModel();
        this.mView = this.mActivity.getView();
        this.mModel.registerListener(this.mListener);
        this.mModel.registerListener(this.mLoadCacheListener);
    }

    private void show() {
        // Re-registers the listeners that hide removed, then fetches from the server only if the
        // model has no load recorded for this fragment's tag.
        this.mModel.registerListener(this.mListener);
        this.mModel.registerListener(this.mLoadCacheListener);
        if (!this.mModel.isLoad(getBaseTag())) {
            resetShow();
        }
    }

    private void hide() {
        // Removes both listeners so a hidden fragment stops receiving responses.
        this.mModel.unRegisterListener(this.mListener);
        this.mModel.unRegisterListener(this.mLoadCacheListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the framework attaches the returned view.
        this.mRootView = inflater.inflate(R.layout.live_hot_list, null);
        this.mInitGuideView = NoDataViewFactory.a(this.mActivity.getPageContext().getPageActivity(), null, NoDataViewFactory.c.a(NoDataViewFactory.ImgType.NODATA), null, null);
        this.mBdListView = (BdListView) this.mRootView.findViewById(R.id.live_list);
        this.mPullView = new t(getPageContext());
        this.mBdListView.setPullRefresh(this.mPullView);
        this.mAdapter = new HotLiveListAdapter(this.mActivity);
        this.mBdListView.setAdapter(this.mAdapter);
        this.mBdListView.setDivider(null);
        this.mBdListView.setDividerHeight(0);
        this.mBdListView.setOnScrollListener(this);
        this.mBdListView.setOnSrollToBottomListener(this);
        this.mPullView.a(new HotLiveListPullRefreshListener(this));
        return this.mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPrimary() {
        String baseTag = getBaseTag();
        // Loads only once per tag, as recorded by the model; a repeat primary call after loading
        // does nothing.
        if (!this.mModel.isLoad(baseTag)) {
            startLoading();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes the no-data view for this page context only while it is on screen.
        if (this.mInitGuideView.getVisibility() == View.VISIBLE) {
            this.mInitGuideView.e(getPageContext());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mInitGuideView.onActivityStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mModel.unRegisterListener(this.mListener);
        MessageManager.getInstance().unRegisterListener(this.mLoadCacheListener);
    }

    // true requests the list from the server, false reads the local cache
    final void sendMessage(boolean fromServer) {
        if (fromServer) {
            // 20 is the page size; the start offset comes from the model, and both reset paths set
            // it back to 0.
            this.mModel.sendMessage(this.mModel.getRequestType(), this.mModel.getStart(), 20, this.mModel.getImageWidth(), this.mModel.getImageHeight());
        } else {
            this.mModel.sendGetCacheMessage(this.mModel.getRequestType(), this.mModel.getStart(), 20, this.mModel.getImageWidth(), this.mModel.getImageHeight());
        }
    }

    final void resetShow() {
        // Unlike startLoading, this keeps the current cards and shows the line footer while the
        // first page is fetched from the server.
        this.mAdapter.reset(false);
        this.mModel.setStart(0);
        this.mModel.setPageNum(0);
        this.mBdListView.nb();
        sendMessage(true);
    }

    private void startLoading() {
        this.mInitGuideView.setVisibility(View.GONE);
        // Clears all cards and the footer before the cache read, so the first rows come from
        // cached data.
        this.mAdapter.reset(true);
        this.mModel.setStart(0);
        this.mModel.setPageNum(0);
        this.mBdListView.nb();
        sendMessage(false);
    }

    @Override
    public void onScrollToBottom() {
        loadMore();
    }

    private void loadMore() {
        // Both reset paths clear the more flag, so scrolling to the bottom sends nothing until the
        // flag is set again.
        if (this.mAdapter.isHasMore()) {
            sendMessage(true);
        }
    }

    final void hideProgress() {
        // The pull-refresh indicator is completed only for the first load, as reported by the
        // model.
        if (this.mModel.isFirstLoad()) {
            this.mBdListView.completePullRefresh();
        }
    }

    @Override
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        this.mView.onChangeSkinType(skinType);
        // Skin type 1 means night mode, matching the adapter's row styling.
        this.mActivity.getLayoutMode().ac(skinType == 1);
        this.mActivity.getLayoutMode().k(this.mRootView);
        this.mPullView.cP(skinType);
        this.mInitGuideView.onChangeSkinType(this.mActivity.getPageContext(), skinType);
    }

    final void hideNoDataWelcome() {
        if (this.mInitGuideView != null) {
            this.mInitGuideView.setVisibility(View.GONE);
            this.mBdListView.removeHeaderView(this.mInitGuideView);
        }
    }

    final void dealNoDataCase() {
        // isEmpty counts rows, so a footer with no cards still counts as non-empty and no guide
        // appears.
        if (this.mAdapter.isEmpty()) {
            this.mInitGuideView.e(getPageContext());
            this.mInitGuideView.setVisibility(View.VISIBLE);
            // Card types 1, 2 and 3 pick the tip text; any other type keeps whatever text the
            // guide already had.
            switch (this.mModel.getCardType()) {
                case 1:
                    this.mInitGuideView.setTextOption(NoDataViewFactory.d.dN(getString(R.string.live_hotlist_no_living_tip)));
                    break;
                case 2:
                    this.mInitGuideView.setTextOption(NoDataViewFactory.d.dN(getString(R.string.live_hotlist_no_review_tip)));
                    break;
                case 3:
                    this.mInitGuideView.setTextOption(NoDataViewFactory.d.dN(getString(R.string.live_hotlist_no_foreshow_tip)));
                    break;
            }
            // Removed before it is added, so repeated empty responses leave only one copy of the
            // guide header.
            this.mBdListView.removeHeaderView(this.mInitGuideView);
            this.mBdListView.addHeaderView(this.mInitGuideView);
        }
    }
}
