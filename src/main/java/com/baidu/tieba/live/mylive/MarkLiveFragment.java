/*
 * Lists the live groups the user has marked, fetched through a MyLiveModel of type 2 in pages of
 * 20 cards, and lets the user unmark them. Loading starts in the pull-refresh callback: before any
 * network page has arrived it asks for the cached list, and the cache reply shows those cards and
 * then requests the network page. Later refreshes go straight to the network from offset 0. Each
 * network reply advances the model's offset and page number, replacing the list on the first page
 * and appending later ones. The no-data header and the edit button are updated after each change
 * to the list.
 */
package com.baidu.tieba.live.mylive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.lib.util.i;
import com.baidu.adp.lib.util.k;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.c.b;
import com.baidu.tbadk.core.BaseFragmentActivity;
import com.baidu.tbadk.core.atomData.HotLiveListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.util.TiebaStatic;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.o;
import com.baidu.tbadk.core.view.r;
import com.baidu.tbadk.core.view.t;
import com.baidu.tbadk.coreExtra.view.LiveBroadcastCard;
import com.baidu.tieba.R;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.message.RequestMyLiveListLocalMessage;
import com.baidu.tieba.live.message.RequestMyLiveListMessage;
import com.baidu.tieba.live.message.RequestSubscribeLiveGroupMessage;
import com.baidu.tieba.live.message.ResponseMyLiveListLocalMessage;
import com.baidu.tieba.live.message.ResponseMyLiveListMessage;
import com.baidu.tieba.live.message.ResponseSubscribeLiveGroupMessage;
import com.baidu.tieba.live.model.MyLiveModel;

import java.util.List;

/**
 * The fragment is its own scroll-to-bottom listener, card click listener and edit-state handler,
 * and it passes itself twice to the adapter's constructor.
 */
public class MarkLiveFragment extends b implements BdListView.e, LiveBroadcastCard.d, LiveCardOnClickListener, com.baidu.tbadk.d.a {
    protected boolean deleteLivingGroup;
    protected MyLiveListAdapter mAdapter;
    protected BdListView mBdListView;
    protected o mInitGuideView;
    protected MyLiveModel mModel;
    private TbPageContext<BaseFragmentActivity> mPageContext;
    protected ProgressBar mProgress;
    protected t mPullView;
    /**
     * Card whose unsubscribe request is pending; onDeleteClick sets it and a successful subscribe
     * reply removes it from the adapter.
     */
    LiveCardData currentRemovingData = null;
    /**
     * Handles the network page reply; every reply ends the pull refresh first, whether it succeeds
     * or not.
     */
    private final e mListener = new e(0) {
        @Override // com.baidu.adp.framework.listener.e
        public void onMessage(SocketResponsedMessage mess) {
            Message<?> message;
            MarkLiveFragment.this.hideProgress();
            if (mess == null) {
                MarkLiveFragment.this.showToast(MarkLiveFragment.this.getString(R.string.neterror));
            } else if (!(mess instanceof ResponseMyLiveListMessage)) {
                MarkLiveFragment.this.showToast(MarkLiveFragment.this.getString(R.string.neterror));
            } else {
                ResponseMyLiveListMessage myLiveListMessage = (ResponseMyLiveListMessage) mess;
                // Replies to any other request type are ignored once the pull refresh has ended.
                if (myLiveListMessage != null && (message = myLiveListMessage.getOrginalMessage()) != null && (message instanceof RequestMyLiveListMessage)) {
                    if (myLiveListMessage.getError() != 0) {
                        // A positive error code with text shows the server's text; empty text or a
                        // negative code falls back to the generic network error.
                        if (myLiveListMessage.getError() <= 0 || TextUtils.isEmpty(myLiveListMessage.getErrorString())) {
                            MarkLiveFragment.this.showToast(MarkLiveFragment.this.getString(R.string.neterror));
                        } else {
                            MarkLiveFragment.this.showToast(myLiveListMessage.getErrorString());
                        }
                        // On failure the cards already shown stay; the no-data header appears only
                        // if the adapter holds nothing.
                        if (MarkLiveFragment.this.mAdapter != null && MarkLiveFragment.this.mAdapter.getCount() == 0) {
                            MarkLiveFragment.this.dealNoDataCase();
                        }
                        MarkLiveFragment.this.refreshEditBtnEnable();
                        return;
                    }
                    HotLiveListData hotLiveData = myLiveListMessage.getHotLiveListData();
                    if (hotLiveData != null && hotLiveData.getGroups() != null) {
                        List<LiveCardData> list = hotLiveData.getGroups();
                        // Until the first page has been taken, the adapter is reset and its group
                        // list cleared, so cached cards from the cache reply are replaced rather
                        // than doubled.
                        if (!MarkLiveFragment.this.mModel.hasFirstLoaded()) {
                            MarkLiveFragment.this.mAdapter.reset(true);
                            MarkLiveFragment.this.mAdapter.getGroupInfos().clear();
                        }
                        // An empty first page with nothing more to load means no marked lives: the
                        // bottom row is turned off and the no-data header shown.
                        if (!hotLiveData.isHasMore() && !MarkLiveFragment.this.mModel.hasFirstLoaded() && list.size() == 0) {
                            MarkLiveFragment.this.mAdapter.setBottom(false);
                            MarkLiveFragment.this.dealNoDataCase();
                            MarkLiveFragment.this.refreshEditBtnEnable();
                            return;
                        }
                        MarkLiveFragment.this.mModel.setFirstLoaded(true);
                        MarkLiveFragment.this.mAdapter.setBottom(true);
                        MarkLiveFragment.this.mAdapter.setHasMore(hotLiveData.isHasMore());
                        // Example: a first page of 20 cards fetched from start 0 moves start to 20
                        // and the page number from 0 to 1, so the next loadMore asks for cards
                        // from 20 onward.
                        MarkLiveFragment.this.mModel.addStart(list.size());
                        MarkLiveFragment.this.mModel.setPageNum(MarkLiveFragment.this.mModel.getPageNum() + 1);
                        MarkLiveFragment.this.mAdapter.addAll(list);
                        MarkLiveFragment.this.mAdapter.notifyDataSetChanged();
                        MarkLiveFragment.this.refreshEditBtnEnable();
                    }
                    // Also reached when the reply holds no group list, which leaves the adapter
                    // unchanged.
                    if (MarkLiveFragment.this.mAdapter == null || MarkLiveFragment.this.mAdapter.getCount() == 0) {
                        MarkLiveFragment.this.dealNoDataCase();
                    } else {
                        MarkLiveFragment.this.hideNoDataWelcome();
                    }
                }
            }
        }
    };
    /**
     * Handles the reply to the cache request that a refresh sends before the first network page.
     */
    private final CustomMessageListener mLoadCacheListener = new CustomMessageListener(0) {
        @Override // com.baidu.adp.framework.listener.MessageListener
        public void onMessage(CustomResponsedMessage<?> responsedMessage) {
            Message<?> message;
            if (responsedMessage == null) {
                MarkLiveFragment.this.showToast(MarkLiveFragment.this.getString(R.string.neterror));
                MarkLiveFragment.this.hideProgress();
            } else if (!(responsedMessage instanceof ResponseMyLiveListLocalMessage)) {
                MarkLiveFragment.this.showToast(MarkLiveFragment.this.getString(R.string.neterror));
                MarkLiveFragment.this.hideProgress();
            } else {
                ResponseMyLiveListLocalMessage responseMyLiveListLocalMessage = (ResponseMyLiveListLocalMessage) responsedMessage;
                if (responseMyLiveListLocalMessage == null || (message = responseMyLiveListLocalMessage.getOrginalMessage()) == null) {
                    MarkLiveFragment.this.hideProgress();
                } else if (!(message instanceof RequestMyLiveListLocalMessage)) {
                    MarkLiveFragment.this.hideProgress();
                } else {
                    // The network page is requested as soon as the cache answers, before the
                    // cached cards are added; the model is still not first-loaded, so that reply
                    // will reset the adapter.
                    MarkLiveFragment.this.sendMessage(true);
                    List<LiveCardData> list = null;
                    if (responseMyLiveListLocalMessage != null && responseMyLiveListLocalMessage.getHotLiveListData() != null) {
                        list = responseMyLiveListLocalMessage.getHotLiveListData().getGroups();
                    }
                    // An empty cache leaves the list as it is, and the pull refresh keeps running
                    // until the network reply ends it.
                    if (list != null && !list.isEmpty()) {
                        MarkLiveFragment.this.hideNoDataWelcome();
                        MarkLiveFragment.this.mAdapter.setBottom(true);
                        MarkLiveFragment.this.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.LINE);
                        MarkLiveFragment.this.mAdapter.addAll(list);
                        MarkLiveFragment.this.mAdapter.notifyDataSetChanged();
                        MarkLiveFragment.this.refreshEditBtnEnable();
                    }
                }
            }
        }
    };
    /**
     * Handles the unsubscribe reply and hides, for every reply, the progress bar that
     * onDeleteClick showed.
     */
    private final e mSubscribeLiveGroupListener = new e(0) {
        @Override // com.baidu.adp.framework.listener.e
        public void onMessage(SocketResponsedMessage mess) {
            MarkLiveFragment.this.mProgress.setVisibility(View.GONE);
            // Only command 107105 is handled; errors are shown as for the list reply, but the list
            // is left untouched on failure.
            if (mess.getCmd() == 107105) {
                if (!(mess instanceof ResponseSubscribeLiveGroupMessage)) {
                    MarkLiveFragment.this.showToast(MarkLiveFragment.this.getString(R.string.neterror));
                    return;
                }
                ResponseSubscribeLiveGroupMessage myLiveListMessage = (ResponseSubscribeLiveGroupMessage) mess;
                if (myLiveListMessage.getError() != 0) {
                    if (myLiveListMessage.getError() <= 0 || TextUtils.isEmpty(myLiveListMessage.getErrorString())) {
                        MarkLiveFragment.this.showToast(MarkLiveFragment.this.getString(R.string.neterror));
                        return;
                    } else {
                        MarkLiveFragment.this.showToast(myLiveListMessage.getErrorString());
                        return;
                    }
                }
                MarkLiveFragment.this.showToast(MarkLiveFragment.this.getString(R.string.live_mylive_canclmark_success));
                // Removes whichever card onDeleteClick stored last.
                MarkLiveFragment.this.mAdapter.removeItem(MarkLiveFragment.this.currentRemovingData);
                MarkLiveFragment.this.refreshEditBtnEnable();
                if (!MarkLiveFragment.this.isLiveListEmpty()) {
                    MarkLiveFragment.this.hideNoDataWelcome();
                    return;
                }
                // When the last card goes, the bottom row is dropped, the no-data header shown and
                // the edit button refreshed.
                MarkLiveFragment.this.mAdapter.setBottom(false);
                MarkLiveFragment.this.dealNoDataCase();
                MarkLiveFragment.this.changeEditState();
            }
        }
    };
    /**
     * Card last opened through onCardClicked; it is removed when the chat room reports it is no
     * longer subscribed.
     */
    LiveCardData currentClickedLiveCardData = null;
    private CustomMessageListener mLiveRoomChangedInfoListener = new CustomMessageListener(2001338) {
        @Override // com.baidu.adp.framework.listener.MessageListener
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            // A missing SUBSCRIBED extra counts as true, so only an explicit false removes the last
            // clicked card.
            if (!((Intent) customResponsedMessage.getData()).getBooleanExtra(MyLiveFragment.SUBSCRIBED, true)) {
                MarkLiveFragment.this.removeItem(MarkLiveFragment.this.currentClickedLiveCardData);
            }
        }
    };

    public static final MarkLiveFragment newInstance() {
        return new MarkLiveFragment();
    }

    @Override // com.baidu.tbadk.c.b, android.support.v4.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerNavigationBarEditStateListener();
        this.mPageContext = getBaseFragmentActivity().getPageContext();
        // Type 2 is the same value getType returns and the edit-state filter checks.
        this.mModel = new MyLiveModel(this.mPageContext, 2);
        this.mModel.setUniqueId(getUniqueId());
        // Replies reach their handlers by command: 107002 the network list, 2001165 the cache
        // list, 107105 the unsubscribe result.
        this.mModel.registerListener(107002, this.mListener);
        this.mModel.registerListener(2001165, this.mLoadCacheListener);
        this.mModel.registerListener(107105, this.mSubscribeLiveGroupListener);
        // Only the replies to this page's own list requests: the own-lives page sends the same
        // commands.
        this.mListener.setSelfListener(true);
        this.mLoadCacheListener.setSelfListener(true);
        // This listener's command, 2001338, comes from its own constructor.
        this.mModel.registerListener(this.mLiveRoomChangedInfoListener);
    }

    @Override // android.support.v4.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mylive_fragment, null);
        // The no-data view carries a button that opens the hot live list through command 2002001.
        NoDataViewFactory.b params = NoDataViewFactory.b.a(new NoDataViewFactory.a(getString(R.string.mylive_tobtntext_nodata), new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                MarkLiveFragment.this.sendMessage(new CustomMessage(2002001, new HotLiveListActivityConfig(MarkLiveFragment.this.getActivity())));
            }
        }));
        this.mInitGuideView = NoDataViewFactory.a(this.mPageContext.getPageActivity(), null, NoDataViewFactory.c.a(NoDataViewFactory.ImgType.NODATA, k.d(getPageContext().getPageActivity(), R.dimen.ds80)), null, params);
        this.mBdListView = (BdListView) view.findViewById(R.id.mylive_fragment_live_list);
        this.mPullView = new t(getPageContext());
        this.mBdListView.setPullRefresh(this.mPullView);
        this.mAdapter = new MyLiveListAdapter(this.mPageContext, this, this);
        // The adapter starts in mark mode and out of edit mode; changeEditState later passes the
        // delete label as the text.
        this.mAdapter.setMark(true);
        this.mAdapter.setEditing(false, null);
        this.mBdListView.setAdapter(this.mAdapter);
        this.mBdListView.setOnScrollListener(this);
        // Reaching the bottom calls onScrollToBottom, which requests the next page only while the
        // adapter reports more.
        this.mBdListView.setOnSrollToBottomListener(this);
        this.mPullView.a(new r.a() {
            @Override // com.baidu.tbadk.core.view.r.a
            public void onListPullRefresh(boolean isRightDirection) {
                // Before the first page arrives, a refresh resets the adapter and offsets and
                // reads the cache. After it, the refresh clears the first-loaded flag so the next
                // network reply replaces the list, and reads from offset 0 on the network.
                if (!MarkLiveFragment.this.mModel.hasFirstLoaded()) {
                    MarkLiveFragment.this.mAdapter.reset(true);
                    MarkLiveFragment.this.mModel.setStart(0);
                    MarkLiveFragment.this.mModel.setPageNum(0);
                    MarkLiveFragment.this.sendMessage(false);
                } else {
                    MarkLiveFragment.this.mModel.setStart(0);
                    MarkLiveFragment.this.mModel.setPageNum(0);
                    MarkLiveFragment.this.mModel.setFirstLoaded(false);
                    MarkLiveFragment.this.sendMessage(true);
                }
                // The first pull clears this flag, so onPrimary loads again only if no pull has
                // run.
                if (MarkLiveFragment.this.mModel.isFirstLoad()) {
                    MarkLiveFragment.this.mModel.setIsFirstLoad(false);
                }
            }
        });
        this.mProgress = (ProgressBar) view.findViewById(R.id.mylive_fragment_live_list_progress);
        return view;
    }

    @Override // android.support.v4.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A view rebuilt after a page has arrived does not reload.
        if (this.mModel != null && !this.mModel.hasFirstLoaded()) {
            firstLoadData();
        }
    }

    @Override // com.baidu.tbadk.c.b, android.support.v4.app.Fragment
    public void onStart() {
        super.onStart();
        // The no-data view is redrawn only while it is shown.
        if (this.mInitGuideView.getVisibility() == View.VISIBLE) {
            this.mInitGuideView.e(getPageContext());
        }
        if (this.mBdListView != null) {
            this.mBdListView.nb();
        }
    }

    @Override // com.baidu.tbadk.c.b
    public int getType() {
        // Must match the tab type and the fragment_type value that edit-state messages carry.
        return 2;
    }

    private void registerNavigationBarEditStateListener() {
        registerListener(new CustomMessageListener(2022208) {
            @Override // com.baidu.adp.framework.listener.MessageListener
            public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
                if (customResponsedMessage.getData() instanceof Bundle) {
                    Bundle dataBundle = (Bundle) customResponsedMessage.getData();
                    // A missing fragment_type reads as -1, which never equals 2, and a missing
                    // is_edit_state reads as false.
                    if (dataBundle.getInt("fragment_type", -1) == MarkLiveFragment.this.getType()) {
                        MarkLiveFragment.this.changeEditState(dataBundle.getBoolean("is_edit_state", false));
                    }
                }
            }
        });
    }

    @Override // com.baidu.tbadk.c.b
    public void changeEditState(boolean isRefresh) {
        if (this.mAdapter != null) {
            this.mAdapter.setEditing(isRefresh, this.mPageContext.getResources().getString(R.string.del_post));
        }
    }

    @Override // com.baidu.tbadk.c.b
    public void onPrimary() {
        super.onPrimary();
        // Loads only when no pull refresh has run and no page has arrived.
        if (isFirstLoad() && !hasFirstLoaded()) {
            firstLoadData();
        }
    }

    public void firstLoadData() {
        if (this.mBdListView != null) {
            this.mBdListView.nb();
        }
    }

    public boolean hasFirstLoaded() {
        // Without a model nothing counts as loaded, and isFirstLoad below counts it as a first
        // load.
        if (this.mModel != null) {
            return this.mModel.hasFirstLoaded();
        }
        return false;
    }

    public boolean isFirstLoad() {
        if (this.mModel != null) {
            return this.mModel.isFirstLoad();
        }
        return true;
    }

    public void onDeleteClick(View view) {
        // The card data is read from the clicked view's tag; views without a LiveCardData tag are
        // ignored.
        if (view != null && view.getTag() != null && (view.getTag() instanceof LiveCardData)) {
            this.currentRemovingData = (LiveCardData) view.getTag();
            RequestSubscribeLiveGroupMessage message = new RequestSubscribeLiveGroupMessage();
            message.setGroupId(this.currentRemovingData.getGroupId());
            // Subscribe value 0 asks to unsubscribe; the request goes through the global
            // MessageManager, and mSubscribeLiveGroupListener handles command 107105.
            message.setSubscribe(0);
            this.mProgress.setVisibility(View.VISIBLE);
            MessageManager.getInstance().sendMessage(message);
        }
    }

    @Override // com.baidu.adp.widget.ListView.BdListView.e
    public void onScrollToBottom() {
        loadMore();
    }

    private void loadMore() {
        // hasMore is set from the last network page, so no request is sent once a page reports no
        // more.
        if (this.mAdapter.isHasMore()) {
            sendMessage(true);
        }
    }

    protected void hideProgress() {
        // Ends the pull refresh only; the progress bar used for deletes is hidden by the subscribe
        // reply.
        this.mBdListView.completePullRefresh();
    }

    @Override // com.baidu.tbadk.c.b
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        if (this.mPullView != null) {
            this.mPullView.cP(skinType);
        }
        if (this.mAdapter != null) {
            this.mAdapter.notifyDataSetChanged();
        }
    }

    public void removeItem(LiveCardData data) {
        this.mAdapter.removeItem(data);
    }

    protected void refreshEditBtnEnable() {
        boolean enableEdit = true;
        // Edit is enabled only while a real card is listed; the flag goes to the inherited
        // mIsEnableEdit and is sent with type 2.
        if (isLiveListEmpty()) {
            enableEdit = false;
        }
        this.mIsEnableEdit = enableEdit;
        sendEditEnableMessage(2);
    }

    @Override // android.support.v4.app.Fragment
    public void onResume() {
        super.onResume();
        refreshEditBtnEnable();
    }

    @Override // com.baidu.tbadk.c.b
    public boolean isEmptyData() {
        return isLiveListEmpty();
    }

    protected void changeEditState() {
        refreshEditBtnEnable();
    }

    @Override // com.baidu.tbadk.d.a
    public void showEditState(boolean show, String text) {
        changeEditState(show);
    }

    /**
     * Example: a count of 1 with the bottom row shown is empty, since that one item is the bottom
     * row; a count of 3 is never empty, and a count of 0 always is.
     */
    public boolean isLiveListEmpty() {
        if (this.mAdapter == null) {
            return true;
        }
        // while the bottom row is shown it is counted as one item
        if (this.mAdapter.getCount() > 1 && this.mAdapter.isBottom()) {
            return false;
        }
        return this.mAdapter.getCount() <= 0 || this.mAdapter.isBottom();
    }

    final void hideNoDataWelcome() {
        if (this.mInitGuideView != null) {
            this.mInitGuideView.setVisibility(View.GONE);
            this.mBdListView.removeHeaderView(this.mInitGuideView);
        }
    }

    protected void dealNoDataCase() {
        // The no-data text is set again on each call before the view is shown.
        this.mInitGuideView.setTextOption(NoDataViewFactory.d.ac(getString(R.string.mylive_mymark_nodata), getString(R.string.mylive_toinfo_nodata)));
        this.mInitGuideView.setVisibility(View.VISIBLE);
        this.mInitGuideView.e(getPageContext());
        // Removing before adding keeps the view from becoming a second header when this runs
        // again.
        this.mBdListView.removeHeaderView(this.mInitGuideView);
        this.mBdListView.addHeaderView(this.mInitGuideView);
    }

    private void sendMessage(boolean isPage) {
        // Both paths ask for 20 cards from the model's current start offset: true goes to the
        // network, false to the local cache.
        if (isPage) {
            this.mModel.sendMessage(this.mModel.getStart(), 20);
        } else {
            this.mModel.sendGetCacheMessage(this.mModel.getStart(), 20);
        }
    }

    @Override // com.baidu.tieba.live.mylive.LiveCardOnClickListener
    public void onCardClicked(LiveCardData data) {
        // When i.iQ() returns false only the network-error toast is shown; the card is not
        // remembered and no room opens.
        if (!i.iQ()) {
            showToast(getString(R.string.neterror));
            return;
        }
        this.currentClickedLiveCardData = data;
        // Records the click with the group id, then opens the chat room for that group through
        // command 2002001.
        TiebaStatic.eventStat(getPageContext().getPageActivity(), "sidebar_broadcast_list", "click", 1, "group_id", data.getGroupId());
        sendMessage(new CustomMessage(2002001, new LiveRoomChatActivityConfig(getPageContext().getPageActivity(), data.getGroupId())));
    }

    @Override // android.support.v4.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing SUBSCRIBED extra counts as still subscribed.
        if (this.currentClickedLiveCardData != null && resultCode == Activity.RESULT_OK && !data.getBooleanExtra(MyLiveFragment.SUBSCRIBED, true)) {
            removeItem(this.currentClickedLiveCardData);
        }
    }
}
