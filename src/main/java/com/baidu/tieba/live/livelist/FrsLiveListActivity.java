/*
 * Shows a paged list of live cards for one forum and lets a forum manager pin, hide or undo either
 * on a card. onCreate builds the model and registers two response listeners, then builds the views
 * and requests the first page of 20. mListener merges each page into FrsLiveListAdapter, with
 * pull-refresh and scroll-to-bottom starting a reload or the next page. The per-card options menu
 * sends an operate request through the model, and mOperateListener then either reloads the whole
 * list or flips one card's hidden state in place.
 */
package com.baidu.tieba.live.livelist;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tbadk.core.dialog.c;
import com.baidu.tbadk.core.view.r;
import com.baidu.tbadk.core.view.t;
import com.baidu.tieba.R;
import com.baidu.tieba.live.data.FrsLiveListData;
import com.baidu.tieba.live.message.RequestOperateFrsLiveListMessage;
import com.baidu.tieba.live.message.ResponseFrsLiveListMessage;
import com.baidu.tieba.live.message.ResponseOperateFrsLiveListMessage;
import com.baidu.tieba.live.model.FrsLiveListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道直播列表activity
 */
public class FrsLiveListActivity extends BaseActivity implements AbsListView.OnScrollListener, BdListView.e {

    FrsLiveListView mView;
    FrsLiveListModel mModel;
    private t mPullView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initUI, because initUI reads mModel.isFrsManager() and mModel is only
        // created here.
        initData(savedInstanceState);
        initUI();
        startLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the model write its state into the bundle, which initData passes back to
        // initWithBundle when the activity is recreated.
        mModel.saveInstance(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initUI() {
        mView = new FrsLiveListView(this);
        BdListView listView = mView.getBdListView();
        // 设置下拉刷新
        mPullView = new t(getPageContext());
        mPullView.a(new r.a() {
            @Override
            public void onListPullRefresh(boolean arg0) {
                // Reloads only when the callback argument is false; reset() clears paging so the
                // response is treated as a first load.
                if (!arg0) {
                    reset();
                }
            }
        });
        listView.setPullRefresh(mPullView);
        listView.setOnScrollListener(this);
        listView.setOnSrollToBottomListener(this);
        mView.getAdapter().setFrsManager(mModel.isFrsManager());
        mView.getAdapter().setOperateListener(new FrsLiveListNativeAdapter.OperateListener() {
            @Override
            public void operateClick(View v) {
                Object obj = v.getTag();
                if (obj instanceof LiveCardData) {
                    final LiveCardData data = (LiveCardData) obj;
                    // The card's flag chooses the menu: flag 0 gives two items (pin, hide), flag 1
                    // gives "cancel pin", flag 2 gives "cancel hide", and any other flag gives an
                    // empty menu.
                    final int flag = data.getFlag();
                    final List<CharSequence> strs = new ArrayList<>();
                    switch (flag) {
                        case 0:
                            strs.add(getPageContext().getString(R.string.live_frs_list__operate_top));
                            strs.add(getPageContext().getString(R.string.live_frs_list__operate_hide));
                            break;
                        case 1:
                            strs.add(getPageContext().getString(R.string.live_frs_list__operate_cancel_top));
                            break;
                        case 2:
                            strs.add(getPageContext().getString(R.string.live_frs_list__operate_cancel_hide));
                            break;
                        default:
                            break;
                    }
                    frsLiveOperateDialog(getPageContext(),
                        strs.toArray(new CharSequence[0]),
                        new c.b() {
                            @Override
                            public void itemClick(c dialog, int which, View v) {
                                dialog.dismiss();
                                // which is the index into strs, so it must match the order in
                                // which the items were added above. Index 0 means pin, cancel pin
                                // or cancel hide, depending on the flag. Index 1 can only come
                                // from the two-item menu for flag 0, so only that case sends a
                                // request.
                                switch (which) {
                                    case 0:
                                        // The loading dialog stays up until mOperateListener
                                        // closes it when the operate response arrives.
                                        showLoadingDialog(getPageContext().getString(R.string.group_tab_enterchatroom_loading), null);
                                        switch (flag) {
                                            case 0:
                                                // The fourth argument equals the card's current flag
                                                // in every branch, while the third selects the
                                                // action. For example, pinning a card with flag 0
                                                // sends (1, 0), and unpinning a card with flag 1
                                                // sends (0, 1).
                                                mModel.sendOperateMessage(String.valueOf(data.getForumId()), String.valueOf(data.getGroupId()), 1, 0);
                                                break;
                                            case 1:
                                                mModel.sendOperateMessage(String.valueOf(data.getForumId()), String.valueOf(data.getGroupId()), 0, 1);
                                                break;
                                            case 2:
                                                mModel.sendOperateMessage(String.valueOf(data.getForumId()), String.valueOf(data.getGroupId()), 0, 2);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    case 1:
                                        showLoadingDialog(getPageContext().getString(R.string.group_tab_enterchatroom_loading), null);
                                        switch (flag) {
                                            case 0:
                                                mModel.sendOperateMessage(String.valueOf(data.getForumId()), String.valueOf(data.getGroupId()), 2, 0);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                }

            }
        });

    }

    public static c frsLiveOperateDialog(TbPageContext context, CharSequence[] items, c.b listener) {
        // Builds the dialog from the items and the click listener, and calls tj() only when the
        // page activity is an Activity.
        c dialog = new c(context.getPageActivity()).a(items, listener).d(context);
        if (context.getPageActivity() instanceof Activity) {
            dialog.tj();
        }
        return dialog;
    }

    private void startLoading() {
        mView.getBdListView().nb();
        // Uses the model's current start, which may be non-zero if the model was restored from a
        // saved bundle.
        mModel.sendMessage(mModel.getForumId(), mModel.getStart(), 20, 2);
    }

    final void reset() {
        // Zeroing start and page number makes isFirstLoad() true again, so the next response
        // clears the adapter instead of appending to it.
        mModel.setStart(0);
        mModel.setPageNum(0);
        mView.getBdListView().nb();
        mModel.sendMessage(mModel.getForumId(), mModel.getStart(), 20, 2);
    }

    final void hideProgress() {
        mView.hideProgress();
    }

    public void initData(Bundle bundle) {
        mModel = new FrsLiveListModel(this);
        if (bundle == null) {
            mModel.initWithIntent(getIntent());
        } else {
            mModel.initWithBundle(bundle);
        }
        registerListener((MessageListener) mListener);
        registerListener((MessageListener) mOperateListener);
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        mView.onChangeSkinType(skinType);
        mPullView.cP(skinType);
    }

    final boolean isFirstLoad() {
        // Page number 0 means no page has been accepted yet. The page number only advances in the
        // non-recommend branch of mListener.
        return mModel.getPageNum() == 0;
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    private void loadMore() {
        // Requests the next page only when the last response reported more data; the model's start
        // was already moved forward by 20 when that page arrived.
        if (mView.getAdapter().isHasMore()) {
            mModel.sendMessage(mModel.getForumId(), mModel.getStart(), 20, 2);
        }
    }

    private final e mListener = new e(107001) {
        @Override
        public void onMessage(SocketResponsedMessage socketMsg) {
            // The progress indicator is hidden on every response, including errors and unexpected
            // message types.
            hideProgress();

            if (socketMsg != null && socketMsg instanceof ResponseFrsLiveListMessage) {
                ResponseFrsLiveListMessage msg = (ResponseFrsLiveListMessage) socketMsg;
                if (msg.hasError()) {
                    if (!TextUtils.isEmpty(msg.getErrorString())) {
                        showToast(msg.getErrorString());
                    } else {
                        showToast(getPageContext().getString(R.string.neterror));// 未成功返回数据
                    }
                } else {
                    FrsLiveListData data = msg.getFrsLiveListData();
                    if (data != null) {
                        List<LiveCardData> highlights = data.getGroups();
                        List<LiveCardData> recommends = data.getHotGroups();

                        mView.getAdapter().setHasMore(data.isHasMore());
                        mView.getAdapter().setInit(false);
                        // On a first load, old native and recommend rows are cleared before new
                        // ones are added.
                        if (isFirstLoad()) {
                            mView.getAdapter().reset();
                        }
                        // On a single-page first load, recommended groups are added but only shown
                        // when the forum's own list is empty. For example, 0 groups and 4 hot
                        // groups shows the 4 recommended rows, while 3 groups shows just the 3.
                        // Start and page number are not advanced here, so isFirstLoad() stays
                        // true.
                        if (isFirstLoad() && !data.isHasMore()) {
                            mView.getAdapter().setHasRecommend(true);
                            mView.getAdapter().addNativeAll(highlights);
                            mView.getAdapter().addRecommendAll(recommends);
                            if (highlights.size() > 0) {
                                mView.getAdapter().setHasRecommend(false);

                            }
                            mView.refreshList();
                        } else {
                            // Moves the window forward one page, e.g. start 0 to 20 and page 0 to
                            // 1, so the next loadMore() asks for the following 20 rows.
                            mModel.setStart(mModel.getStart() + 20);
                            mModel.setPageNum(mModel.getPageNum() + 1);
                            mView.getAdapter().setHasRecommend(false);
                            mView.getAdapter().addNativeAll(highlights);
                            mView.refreshList();
                        }
                    }
                }

            } else {
                showToast(getPageContext().getString(R.string.neterror));// 未成功返回数据
            }
        }
    };

    private final e mOperateListener = new e(107110) {
        @Override
        public void onMessage(SocketResponsedMessage response) {
            // The dialog opened in the menu click handler is closed on every outcome, before any
            // checks.
            closeLoadingDialog();
            if (response == null || !(response instanceof ResponseOperateFrsLiveListMessage)) {
                showToast(getPageContext().getString(R.string.neterror));
                return;
            }
            ResponseOperateFrsLiveListMessage msg = (ResponseOperateFrsLiveListMessage) response;
            Message<?> originalMessage = msg.getOrginalMessage();
            // The response carries the request that produced it, and the request's type and old
            // type decide how the list is updated.
            if (originalMessage == null || !(originalMessage instanceof RequestOperateFrsLiveListMessage)) {
                showToast(getPageContext().getString(R.string.neterror));
                return;
            }
            RequestOperateFrsLiveListMessage request = (RequestOperateFrsLiveListMessage) originalMessage;
            int type = request.getType();
            int oldType = request.getOldType();
            if (msg.hasError()) {
                // The server's text is shown only when the error code is positive and the text is
                // non-empty; otherwise a generic network error is shown.
                if (msg.getError() > 0 && !TextUtils.isEmpty(msg.getErrorString())) {
                    showToast(msg.getErrorString());
                } else {
                    showToast(getPageContext().getString(R.string.neterror));// 未成功返回数据
                }
            } else {
                int groupId = msg.getGroupId();
                // Pinning (type 1) and cancelling a pin (type 0, old type 1) change the row order,
                // so the list is reloaded from the first page. Hiding (type 2) and cancelling a
                // hide (type 0, old type 2) only flip one group's hidden flag in the adapter and
                // redraw.
                switch (type) {
                    case 0:
                        if (oldType == 1) {
                            reset();
                        } else if (oldType == 2) {
                            mView.getAdapter().getNativeAdapter().setHide(groupId, false);
                            mView.getAdapter().notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        reset();
                        break;
                    case 2:
                        mView.getAdapter().getNativeAdapter().setHide(groupId, true);
                        mView.getAdapter().notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }
    };

    protected void closeActivity() {
        finish();
    }


    @Override
    public void onScrollToBottom() {
        // Each scroll to the bottom may start another page request through loadMore().
        loadMore();
    }
}
