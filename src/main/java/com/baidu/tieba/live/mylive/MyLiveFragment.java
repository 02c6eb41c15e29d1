/*
 * Shows one of two lists of live groups, chosen by the type in the fragment arguments, and lets
 * the user remove entries from that list. A first pull refresh asks for the cached list. The cache
 * listener adds those rows and at once asks the server for the first page. The server listener
 * then replaces the rows, advances the model's start offset and page number, and later pages are
 * requested each time the list scrolls to its bottom. Type 1 removes an entry by dismissing its
 * group after a confirmation, and type 2 by unsubscribing at once. In both cases the row leaves
 * the adapter only when the matching server listener reports success.
 */
package com.baidu.tieba.live.mylive;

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
import com.baidu.adp.lib.h.b;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.core.BaseFragment;
import com.baidu.tbadk.core.atomData.HotLiveListActivityConfig;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.dialog.a;
import com.baidu.tbadk.core.view.NoDataViewFactory;
import com.baidu.tbadk.core.view.o;
import com.baidu.tbadk.core.view.r;
import com.baidu.tbadk.core.view.t;
import com.baidu.tbadk.coreExtra.view.LiveBroadcastCard;
import com.baidu.tieba.R;
import com.baidu.tieba.im.message.RequestDismissGroupMessage;
import com.baidu.tieba.im.message.ResponseDismissGroupMessage;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.LiveGroupNotifyManager;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.message.RequestMyLiveListLocalMessage;
import com.baidu.tieba.live.message.RequestMyLiveListMessage;
import com.baidu.tieba.live.message.RequestSubscribeLiveGroupMessage;
import com.baidu.tieba.live.message.ResponseMyLiveListLocalMessage;
import com.baidu.tieba.live.message.ResponseMyLiveListMessage;
import com.baidu.tieba.live.message.ResponseSubscribeLiveGroupMessage;
import com.baidu.tieba.live.model.MyLiveModel;

import java.util.List;

public class MyLiveFragment extends BaseFragment implements BdListView.e, LiveBroadcastCard.d, com.baidu.tbadk.d.a {
    /**
     * Bundle key read in onCreate; when it is absent the type defaults to 2.
     */
    public static final String KEY_ARGUMENTS_TYPE = "KeyOfFragmentType";
    /** Keys of what a live room and its settings report back to this screen when they close. */
    public static final String SUBSCRIBED = "subcribed";
    public static final String IS_EXIT_GROUP = "is_exit_group";
    public static final String MY_SELECT_LIVE_STATUS = "my_select_live_status";
    public static final String MY_SELECT_LIVE_INTRO = "my_select_live_intro";
    public static final String MY_SELECT_LIVE_LABEL = "my_select_live_label";
    public static final String MY_SELECT_LIVE_LIKERS = "my_select_live_likers";
    public static final String MY_SELECT_LIVE_ONLINE_NUM = "my_select_live_online_num";
    public static final String MY_SELECT_LIVE_PORTRAIT = "my_select_live_portrait";
    public static final String MY_SELECT_LIVE_NAME = "my_select_live_name";
    /**
     * Set when the user confirms a dismiss, and true only if the group being dismissed matches the
     * current group of LiveGroupManager. On a successful dismiss it makes the listener cancel that
     * manager's notifications, and it is then reset to false.
     */
    boolean deleteLivingGroup;
    MyLiveActivity mActivity;
    MyLiveListAdapter mAdapter;
    private BdListView mBdListView;
    private o mInitGuideView;
    MyLiveModel mModel;
    ProgressBar mProgress;
    private t mPullView;
    /**
     * 1 means entries are removed by dismissing the group, 2 means by unsubscribing. This initial
     * value is always replaced in onCreate by the argument value, or by 2 when the argument is
     * missing.
     */
    int mFragmentType = 1;
    /**
     * Holds the single entry whose removal is pending. It is set in onDeleteClick and read by the
     * confirm handler and by both result listeners, so a second delete before a reply arrives
     * replaces the entry that the reply will remove.
     */
    LiveCardData currentRemovingData = null;
    /**
     * Handles server list responses. The original request's type must equal mFragmentType, so a
     * response for a list of the other type is ignored apart from ending the pull refresh.
     */
    private final e mListener = new e(0) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            MyLiveFragment.this.hideProgress();
            if (socketResponsedMessage == null) {
                MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.neterror));
            } else if (!(socketResponsedMessage instanceof ResponseMyLiveListMessage)) {
                MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.neterror));
            } else {
                ResponseMyLiveListMessage responseMyLiveListMessage = (ResponseMyLiveListMessage) socketResponsedMessage;
                Message<?> orginalMessage = socketResponsedMessage.getOrginalMessage();
                // A wrong response class or a null response ends in a network error toast, but a
                // type mismatch is silently dropped.
                if (orginalMessage != null && (orginalMessage instanceof RequestMyLiveListMessage) && ((RequestMyLiveListMessage) orginalMessage).getType() == MyLiveFragment.this.mFragmentType) {
                    if (responseMyLiveListMessage.getError() == 0) {
                        HotLiveListData hotLiveListData = responseMyLiveListMessage.getHotLiveListData();
                        if (hotLiveListData != null && hotLiveListData.getGroups() != null) {
                            List<LiveCardData> groups = hotLiveListData.getGroups();
                            // Not yet loaded means this is the first page after a refresh, so the
                            // cached or older rows are discarded here instead of when the refresh
                            // started.
                            if (!MyLiveFragment.this.mModel.hasFirstLoaded()) {
                                MyLiveFragment.this.mAdapter.reset(true);
                                MyLiveFragment.this.mAdapter.getGroupInfos().clear();
                            }
                            // Picks the footer. More pages gives HAVE_MORE, and a later page with
                            // nothing further gives NO_MORE. A first page that has rows but
                            // nothing more gives LINE, and an empty first page shows the no-data
                            // view and returns early.
                            if (hotLiveListData.isHasMore()) {
                                MyLiveFragment.this.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.HAVE_MORE);
                            } else if (!MyLiveFragment.this.mModel.hasFirstLoaded()) {
                                if (groups.size() == 0) {
                                    MyLiveFragment.this.mAdapter.setBottom(false);
                                    MyLiveFragment.this.dealNoDataCase();
                                    MyLiveFragment.this.refreshEditBtnEnable();
                                    // Returning here leaves first-loaded false and the start
                                    // offset unchanged, so the next pull refresh again takes the
                                    // reset path.
                                    return;
                                }
                                MyLiveFragment.this.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.LINE);
                            } else {
                                MyLiveFragment.this.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.NO_MORE);
                            }
                            MyLiveFragment.this.mModel.setFirstLoaded(true);
                            MyLiveFragment.this.mAdapter.setBottom(true);
                            MyLiveFragment.this.mAdapter.setHasMore(hotLiveListData.isHasMore());
                            // Moves the paging window forward. With start 0 and 20 groups, start
                            // becomes 20 and the page number 1, so the next request asks for 20
                            // items from offset 20.
                            MyLiveFragment.this.mModel.addStart(groups.size());
                            MyLiveFragment.this.mModel.setPageNum(MyLiveFragment.this.mModel.getPageNum() + 1);
                            MyLiveFragment.this.mAdapter.addAll(groups);
                            MyLiveFragment.this.mAdapter.notifyDataSetChanged();
                            MyLiveFragment.this.refreshEditBtnEnable();
                        }
                        // This check also runs when the data or its group list was null. In that
                        // case nothing was added and an empty adapter still shows the no-data
                        // view.
                        if (MyLiveFragment.this.mAdapter == null || MyLiveFragment.this.mAdapter.getCount() == 0) {
                            MyLiveFragment.this.dealNoDataCase();
                        } else {
                            MyLiveFragment.this.hideNoDataWelcome();
                        }
                    } else {
                        // A positive error code with a server message shows that message. A
                        // negative code or a blank message falls back to the generic network
                        // error.
                        if (responseMyLiveListMessage.getError() > 0 && !TextUtils.isEmpty(responseMyLiveListMessage.getErrorString())) {
                            MyLiveFragment.this.showToast(responseMyLiveListMessage.getErrorString());
                        } else {
                            MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.neterror));
                        }
                        if (MyLiveFragment.this.mAdapter != null && MyLiveFragment.this.mAdapter.getCount() == 0) {
                            MyLiveFragment.this.dealNoDataCase();
                        }
                        MyLiveFragment.this.refreshEditBtnEnable();
                    }
                }
            }
        }
    };
    /**
     * Handles the cached list. It ends the pull refresh only on the failure or mismatch paths,
     * because on the match path the server listener ends it later.
     */
    private final CustomMessageListener mLoadCacheListener = new CustomMessageListener(0) {
        @Override
        public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
            List<LiveCardData> groups;
            if (customResponsedMessage == null) {
                MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.neterror));
                MyLiveFragment.this.hideProgress();
            } else if (!(customResponsedMessage instanceof ResponseMyLiveListLocalMessage)) {
                MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.neterror));
                MyLiveFragment.this.hideProgress();
            } else {
                ResponseMyLiveListLocalMessage responseMyLiveListLocalMessage = (ResponseMyLiveListLocalMessage) customResponsedMessage;
                Message<?> orginalMessage = customResponsedMessage.getOrginalMessage();
                if (orginalMessage == null) {
                    MyLiveFragment.this.hideProgress();
                } else if (!(orginalMessage instanceof RequestMyLiveListLocalMessage)) {
                    MyLiveFragment.this.hideProgress();
                } else if (((RequestMyLiveListLocalMessage) orginalMessage).getType() != MyLiveFragment.this.mFragmentType) {
                    MyLiveFragment.this.hideProgress();
                } else {
                    // Show the cached list while a fresh request is on its way.
                    MyLiveFragment.this.sendMessage(true);
                    // A missing cache entry or missing data still lets the server request above go
                    // out; only the adapter fill is skipped.
                    if (responseMyLiveListLocalMessage == null || responseMyLiveListLocalMessage.getHotLiveListData() == null) {
                        groups = null;
                    } else {
                        groups = responseMyLiveListLocalMessage.getHotLiveListData().getGroups();
                    }
                    if (groups != null && !groups.isEmpty()) {
                        MyLiveFragment.this.hideNoDataWelcome();
                        MyLiveFragment.this.mAdapter.setBottom(true);
                        // Cached rows always get the LINE footer because the cache carries no
                        // has-more state here; the server response replaces it.
                        MyLiveFragment.this.mAdapter.setBottomType(MyLiveListAdapter.BOTTOM_TYPE.LINE);
                        MyLiveFragment.this.mAdapter.addAll(groups);
                        MyLiveFragment.this.mAdapter.notifyDataSetChanged();
                        MyLiveFragment.this.refreshEditBtnEnable();
                    }
                }
            }
        }
    };
    /**
     * Result of a dismiss request, registered only for type 1. The row is removed only when the
     * error code is 0 and the type is 1.
     */
    private final e dismissGroupListener = new e(0) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            // The progress bar is hidden even when the response is not a dismiss result.
            MyLiveFragment.this.mProgress.setVisibility(View.GONE);
            // Only command 103104 with the expected class is processed; anything else just hides
            // the progress bar.
            if (socketResponsedMessage != null && socketResponsedMessage.getCmd() == 103104 && (socketResponsedMessage instanceof ResponseDismissGroupMessage)) {
                ResponseDismissGroupMessage responseDismissGroupMessage = (ResponseDismissGroupMessage) socketResponsedMessage;
                if (responseDismissGroupMessage.getError() > 0) {
                    MyLiveFragment.this.showToast(responseDismissGroupMessage.getErrorString());
                } else if (responseDismissGroupMessage.getError() < 0) {
                    MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.neterror));
                } else if (MyLiveFragment.this.mFragmentType == 1) {
                    MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.live_mylive_dismiss_success));
                    MyLiveFragment.this.mAdapter.removeItem(MyLiveFragment.this.currentRemovingData);
                    MyLiveFragment.this.refreshEditBtnEnable();
                    if (MyLiveFragment.this.deleteLivingGroup) {
                        LiveGroupNotifyManager.getInstance().cancelAll(MyLiveFragment.this.mActivity.getPageContext().getPageActivity());
                        MyLiveFragment.this.deleteLivingGroup = false;
                    }
                    // If rows remain, the no-data view is hidden and the method returns. Otherwise
                    // the no-data view is shown and the activity leaves edit mode.
                    if (!MyLiveFragment.this.isLiveListEmpty()) {
                        MyLiveFragment.this.hideNoDataWelcome();
                        return;
                    }
                    MyLiveFragment.this.dealNoDataCase();
                    if (MyLiveFragment.this.mActivity != null && MyLiveFragment.this.mActivity.getView() != null) {
                        MyLiveFragment.this.mActivity.getView().changeEditState(false);
                    }
                }
            }
        }
    };
    /**
     * Result of an unsubscribe request, registered only for type 2. It follows the same error and
     * empty-list handling as the dismiss listener, but removes the row only when the type is 2.
     */
    private final e mSubscribeLiveGroupListener = new e(0) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            MyLiveFragment.this.mProgress.setVisibility(View.GONE);
            // Responses with any other command only hide the progress bar.
            if (socketResponsedMessage.getCmd() == 107105) {
                if (!(socketResponsedMessage instanceof ResponseSubscribeLiveGroupMessage)) {
                    MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.neterror));
                    return;
                }
                ResponseSubscribeLiveGroupMessage responseSubscribeLiveGroupMessage = (ResponseSubscribeLiveGroupMessage) socketResponsedMessage;
                if (responseSubscribeLiveGroupMessage.getError() != 0) {
                    if (responseSubscribeLiveGroupMessage.getError() > 0 && !TextUtils.isEmpty(responseSubscribeLiveGroupMessage.getErrorString())) {
                        MyLiveFragment.this.showToast(responseSubscribeLiveGroupMessage.getErrorString());
                        return;
                    } else {
                        MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.neterror));
                        return;
                    }
                } else if (MyLiveFragment.this.mFragmentType == 2) {
                    MyLiveFragment.this.showToast(MyLiveFragment.this.getString(R.string.live_mylive_canclmark_success));
                    MyLiveFragment.this.mAdapter.removeItem(MyLiveFragment.this.currentRemovingData);
                    MyLiveFragment.this.refreshEditBtnEnable();
                    if (!MyLiveFragment.this.isLiveListEmpty()) {
                        MyLiveFragment.this.hideNoDataWelcome();
                        return;
                    }
                    MyLiveFragment.this.dealNoDataCase();
                    if (MyLiveFragment.this.mActivity != null && MyLiveFragment.this.mActivity.getView() != null) {
                        MyLiveFragment.this.mActivity.getView().changeEditState(false);
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mActivity = (MyLiveActivity) getBaseFragmentActivity();
        this.mFragmentType = getArguments().getInt(KEY_ARGUMENTS_TYPE, 2);
        this.mModel = new MyLiveModel(this.mActivity.getPageContext(), this.mFragmentType);
        this.mModel.setUniqueId(getUniqueId());
        this.mModel.registerListener(107002, this.mListener);
        this.mModel.registerListener(2001165, this.mLoadCacheListener);
        if (this.mFragmentType == 1) {
            this.mModel.registerListener(103104, this.dismissGroupListener);
        } else if (this.mFragmentType == 2) {
            this.mModel.registerListener(107105, this.mSubscribeLiveGroupListener);
        }
    }

    /**
     * Builds the no-data view, list, adapter and pull view. The inflated view has no parent here;
     * onViewCreated or onPrimary starts the first load.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.mylive_fragment, null);
        NoDataViewFactory.b buttonOption = NoDataViewFactory.b.a(new NoDataViewFactory.a(getString(R.string.mylive_tobtntext_nodata), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The no-data button sends custom command 2002001 carrying a
                // HotLiveListActivityConfig for the current activity.
                MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new HotLiveListActivityConfig(MyLiveFragment.this.getActivity())));
            }
        }));
        this.mInitGuideView = NoDataViewFactory.a(this.mActivity.getPageContext().getPageActivity(), null, NoDataViewFactory.c.a(NoDataViewFactory.ImgType.NODATA, (int) getResources().getDimension(R.dimen.ds80)), null, buttonOption);
        this.mBdListView = (BdListView) view.findViewById(R.id.mylive_fragment_live_list);
        this.mPullView = new t(getPageContext());
        this.mBdListView.setPullRefresh(this.mPullView);
        this.mAdapter = new MyLiveListAdapter(this.mActivity.getPageContext(), this, this.mActivity);
        this.mBdListView.setAdapter(this.mAdapter);
        this.mBdListView.setOnScrollListener(this);
        this.mBdListView.setOnSrollToBottomListener(this);
        // Refresh handler. Before the first server page, the adapter is reset and the cache is
        // requested. After it, the paging is reset and first-loaded is cleared so the next server
        // response replaces the rows, while the old rows stay visible until then.
        this.mPullView.a(new r.a() {
            public void onListPullRefresh(boolean isRightDirection) {
                if (!MyLiveFragment.this.mModel.hasFirstLoaded()) {
                    MyLiveFragment.this.mAdapter.reset(true);
                    MyLiveFragment.this.mModel.setStart(0);
                    MyLiveFragment.this.mModel.setPageNum(0);
                    MyLiveFragment.this.sendMessage(false);
                } else {
                    MyLiveFragment.this.mModel.setStart(0);
                    MyLiveFragment.this.mModel.setPageNum(0);
                    MyLiveFragment.this.mModel.setFirstLoaded(false);
                    MyLiveFragment.this.sendMessage(true);
                }
                // Clears the first-load flag so onPrimary does not start another initial load.
                if (MyLiveFragment.this.mModel.isFirstLoad()) {
                    MyLiveFragment.this.mModel.setIsFirstLoad(false);
                }
            }
        });
        this.mProgress = (ProgressBar) view.findViewById(R.id.mylive_fragment_live_list_progress);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.mFragmentType == 2) {
            if (this.mModel != null && !this.mModel.hasFirstLoaded()) {
                firstLoadData();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a visible no-data view is handed the page context again on start.
        if (this.mInitGuideView.getVisibility() == View.VISIBLE) {
            this.mInitGuideView.e(getPageContext());
        }
    }

    @Override
    public void onPrimary() {
        super.onPrimary();
        if (isFirstLoad() && !hasFirstLoaded()) {
            firstLoadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.mInitGuideView.onActivityStop();
    }

    /**
     * The tapped view's tag must be a LiveCardData; otherwise the tap is ignored. Type 1 asks for
     * confirmation before dismissing, while type 2 sends an unsubscribe request with subscribe set
     * to 0 and no confirmation.
     */
    public void onDeleteClick(View view) {
        if (view != null && view.getTag() != null && (view.getTag() instanceof LiveCardData)) {
            this.currentRemovingData = (LiveCardData) view.getTag();
            if (this.mFragmentType == 1) {
                dismissOrDel(R.string.live_mylive_dismiss_hint);
            } else if (this.mFragmentType == 2) {
                RequestSubscribeLiveGroupMessage requestSubscribeLiveGroupMessage = new RequestSubscribeLiveGroupMessage();
                requestSubscribeLiveGroupMessage.setGroupId(this.currentRemovingData.getGroupId());
                requestSubscribeLiveGroupMessage.setSubscribe(0);
                this.mProgress.setVisibility(View.VISIBLE);
                MessageManager.getInstance().sendMessage(requestSubscribeLiveGroupMessage);
            }
        }
    }

    /**
     * Shows a confirmation with the given hint. Confirming records whether the group matches the
     * current group and sends the dismiss request, and cancelling only closes it.
     */
    private void dismissOrDel(int hintResId) {
        new a(this.mActivity.getPageContext().getPageActivity()).cE("").ai(false).bG(hintResId).a(R.string.confirm, new a.b() {
            @Override
            public void onClick(a dialog) {
                dialog.dismiss();
                MyLiveFragment.this.mProgress.setVisibility(View.VISIBLE);
                int groupId = MyLiveFragment.this.currentRemovingData.getGroupId();
                // The current group id comes from LiveGroupManager as a value that is converted
                // with 0 as the default, then compared with this group's numeric id.
                if (b.g(LiveGroupManager.getInstance().getCurrentGroupId(), 0) == groupId) {
                    MyLiveFragment.this.deleteLivingGroup = true;
                } else {
                    MyLiveFragment.this.deleteLivingGroup = false;
                }
                RequestDismissGroupMessage requestDismissGroupMessage = new RequestDismissGroupMessage();
                requestDismissGroupMessage.setGroupId(groupId);
                MessageManager.getInstance().sendMessage(requestDismissGroupMessage);
            }
        }).b(R.string.cancel, new a.b() {
            @Override
            public void onClick(a dialog) {
                dialog.dismiss();
            }
        }).b(this.mActivity.getPageContext()).tf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().unRegisterListener(this.mListener);
        MessageManager.getInstance().unRegisterListener(this.mLoadCacheListener);
        if (this.mFragmentType == 1) {
            MessageManager.getInstance().unRegisterListener(this.dismissGroupListener);
        } else if (this.mFragmentType == 2) {
            MessageManager.getInstance().unRegisterListener(this.mSubscribeLiveGroupListener);
        }
    }

    public int getFragmentType() {
        return this.mFragmentType;
    }

    /**
     * true asks the server and false asks the cache. Both pass the model's current start offset
     * and a page size of 20.
     */
    final void sendMessage(boolean isPage) {
        if (isPage) {
            this.mModel.sendMessage(this.mModel.getStart(), 20);
        } else {
            this.mModel.sendGetCacheMessage(this.mModel.getStart(), 20);
        }
    }

    /**
     * Does nothing before onCreateView has created the list view.
     */
    public void firstLoadData() {
        if (this.mBdListView != null) {
            this.mBdListView.nb();
        }
    }

    /**
     * Reports not loaded when the model is missing.
     */
    public boolean hasFirstLoaded() {
        return this.mModel != null ? this.mModel.hasFirstLoaded() : false;
    }

    /**
     * Reports a first load when the model is missing.
     */
    public boolean isFirstLoad() {
        return this.mModel != null ? this.mModel.isFirstLoad() : true;
    }

    public void showEditState(boolean show, String text) {
        if (this.mAdapter != null) {
            this.mAdapter.setEditing(show, text);
        }
    }

    /**
     * Examples: a count of 0 is empty. A count of 1 with the bottom row is empty, because that row
     * is the only one. A count of 1 without the bottom row is not empty, and a count of 2 with the
     * bottom row is not empty.
     */
    public boolean isLiveListEmpty() {
        // When the bottom row is shown it is part of getCount().
        return this.mAdapter == null || ((this.mAdapter.getCount() <= 1 || !this.mAdapter.isBottom()) && (this.mAdapter.getCount() <= 0 || this.mAdapter.isBottom()));
    }

    /**
     * The list calls this when it scrolls to the bottom; a request goes out only while the adapter
     * reports more pages.
     */
    public void onScrollToBottom() {
        loadMore();
    }

    private void loadMore() {
        if (this.mAdapter.isHasMore()) {
            sendMessage(true);
        }
    }

    /**
     * Only ends the list's pull refresh; the separate progress bar used for removals is handled by
     * the removal listeners.
     */
    final void hideProgress() {
        this.mBdListView.completePullRefresh();
    }

    @Override
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        this.mPullView.cP(skinType);
    }

    public void removeItem(LiveCardData liveCardData) {
        this.mAdapter.removeItem(liveCardData);
    }

    public void refreshItem(LiveCardData liveCardData) {
        this.mAdapter.refreshItem(liveCardData);
    }

    /**
     * Lets the owning activity recompute its edit button after rows are added or removed.
     */
    final void refreshEditBtnEnable() {
        if (this.mActivity != null) {
            this.mActivity.refreshEditBtnEnable();
        }
    }

    /**
     * Hides the no-data view and takes it out of the list's headers.
     */
    final void hideNoDataWelcome() {
        if (this.mInitGuideView != null) {
            this.mInitGuideView.setVisibility(View.GONE);
            this.mBdListView.removeHeaderView(this.mInitGuideView);
        }
    }

    /**
     * Sets the empty text for this type and shows the view. The header is removed before it is
     * added, so repeated calls leave a single copy. For any other type the text and visibility
     * stay as they were, yet the header is still added.
     */
    final void dealNoDataCase() {
        switch (this.mFragmentType) {
            case 1:
                this.mInitGuideView.setTextOption(NoDataViewFactory.d.ac(getString(R.string.mylive_mylive_nodata), getString(R.string.mylive_toinfo_nodata)));
                this.mInitGuideView.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.mInitGuideView.setTextOption(NoDataViewFactory.d.ac(getString(R.string.mylive_mymark_nodata), getString(R.string.mylive_toinfo_nodata)));
                this.mInitGuideView.setVisibility(View.VISIBLE);
                break;
        }
        this.mInitGuideView.e(getPageContext());
        this.mBdListView.removeHeaderView(this.mInitGuideView);
        this.mBdListView.addHeaderView(this.mInitGuideView);
    }
}
