/*
 * Shows a paged list of users for the group whose id the activity was given, lets the user pick
 * some, and sends the picks in one request. onCreate builds the model, taking the group id from
 * the intent or saved state, and registers two socket listeners on it. It then creates the view
 * and requests the first page of 20. The members listener appends each returned page to the
 * adapter and moves the model's offset and page counter forward, and scrolling to the bottom asks
 * for the next page. After the user confirms, a type-1 request is sent, and a success reply
 * finishes the activity with RESULT_OK after a 300 ms delay.
 */
package com.baidu.tieba.live.livelist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tbadk.core.dialog.a;
import com.baidu.tbadk.core.view.h;
import com.baidu.tieba.R;
import com.baidu.tieba.live.data.LiveBlackMembersListData;
import com.baidu.tieba.live.message.RequestLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.message.ResponseLiveAddBlackMembersMessage;
import com.baidu.tieba.live.message.ResponseLiveGroupOwnerGagMessage;
import com.baidu.tieba.live.room.DialogUtil;

import java.util.List;

public class AddBlackMembersListActivity extends BaseActivity<AddBlackMembersListActivity> implements BdListView.e {
    /**
     * What code posted to mHandler means finish the activity; it is sent 300 ms after a successful
     * type-1 reply.
     */
    private static final int FINISH_ACTIVITY = 2001;
    AddBlackMembersListModel mModel;
    AddBlackMembersListView mView;
    /**
     * Created without a looper argument, so it runs on the thread that built the activity;
     * onDestroy clears its queue.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FINISH_ACTIVITY:
                    // Skips the result and finish when the activity is already finishing, for
                    // example after a back press during the delay.
                    if (!AddBlackMembersListActivity.this.isFinishing()) {
                        AddBlackMembersListActivity.this.setResult(RESULT_OK);
                        AddBlackMembersListActivity.this.finish();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Handles page replies for command 107134. Every reply, even a failed one, shows again the
     * add-black area that startLoading hid and removes the loading view. A null reply or one of
     * the wrong type shows the network error toast.
     */
    private final e mMembersListener = new e(107134) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            if (AddBlackMembersListActivity.this.mView.getAddBlackViewParent() != null) {
                AddBlackMembersListActivity.this.mView.getAddBlackViewParent().setVisibility(View.VISIBLE);
            }
            AddBlackMembersListActivity.this.hideLoadingView(AddBlackMembersListActivity.this.mView.getRootView());
            if (socketResponsedMessage == null) {
                AddBlackMembersListActivity.this.showToast(AddBlackMembersListActivity.this.getPageContext().getString(R.string.neterror));
            } else if (socketResponsedMessage.getCmd() == 107134) {
                if (!(socketResponsedMessage instanceof ResponseLiveAddBlackMembersMessage)) {
                    AddBlackMembersListActivity.this.showToast(AddBlackMembersListActivity.this.getPageContext().getString(R.string.neterror));
                    return;
                }
                ResponseLiveAddBlackMembersMessage responseLiveAddBlackMembersMessage = (ResponseLiveAddBlackMembersMessage) socketResponsedMessage;
                // A server error shows the no-data tip with false only when no page has been
                // counted yet; on later pages the list is left as it was.
                if (responseLiveAddBlackMembersMessage.hasError()) {
                    if (AddBlackMembersListActivity.this.isFirstLoad()) {
                        AddBlackMembersListActivity.this.showNoDataTip(false);
                        return;
                    }
                    return;
                }
                LiveBlackMembersListData liveBlackMembersListData = responseLiveAddBlackMembersMessage.getLiveBlackMembersListData();
                if (liveBlackMembersListData != null) {
                    // A reply with data hides the footer that loadMore made visible.
                    RelativeLayout footer = AddBlackMembersListActivity.this.mView.getFooter();
                    if (footer != null) {
                        footer.setVisibility(View.GONE);
                    }
                    List<UserData> userDatas = liveBlackMembersListData.getUserDatas();
                    if (userDatas != null) {
                        AddBlackMembersListActivity.this.mView.getAdapter().setHasMore(liveBlackMembersListData.isHasMore());
                        // A first page that is also the last is added without advancing start or
                        // pageNum, so isFirstLoad stays true; no further request follows because
                        // hasMore is false. If that page is empty, the no-data tip is shown
                        // instead.
                        if (AddBlackMembersListActivity.this.isFirstLoad() && !liveBlackMembersListData.isHasMore()) {
                            if (userDatas.size() == 0) {
                                AddBlackMembersListActivity.this.showNoDataTip(true);
                                return;
                            }
                            AddBlackMembersListActivity.this.mView.getAdapter().setIsFirstPage(true);
                            AddBlackMembersListActivity.this.mView.getAdapter().addAll(userDatas);
                            AddBlackMembersListActivity.this.mView.refreshList();
                            return;
                        }
                        AddBlackMembersListActivity.this.mView.getAdapter().setIsFirstPage(false);
                        // Any other page advances the offset by its size and the page counter by
                        // one. A first reply of 20 rows with hasMore true moves start from 0 to 20
                        // and pageNum from 0 to 1, so the next request asks from offset 20.
                        AddBlackMembersListActivity.this.mModel.setStart(AddBlackMembersListActivity.this.mModel.getStart() + userDatas.size());
                        AddBlackMembersListActivity.this.mModel.setPageNum(AddBlackMembersListActivity.this.mModel.getPageNum() + 1);
                        AddBlackMembersListActivity.this.mView.getAdapter().addAll(userDatas);
                        AddBlackMembersListActivity.this.mView.refreshList();
                    }
                }
            } else if (AddBlackMembersListActivity.this.isFirstLoad()) {
                AddBlackMembersListActivity.this.showNoDataTip(false);
            }
        }
    };
    /**
     * Handles the reply to the request sent from the confirm dialog; it first closes the loading
     * dialog that onClick opened.
     */
    private final e mSetUserListener = new e(107109) {
        @Override
        public void onMessage(SocketResponsedMessage socketResponsedMessage) {
            AddBlackMembersListActivity.this.hideProgress();
            if (socketResponsedMessage == null) {
                AddBlackMembersListActivity.this.showToast(AddBlackMembersListActivity.this.getPageContext().getString(R.string.neterror));
            } else if (socketResponsedMessage.getCmd() == 107109) {
                if (!(socketResponsedMessage instanceof ResponseLiveGroupOwnerGagMessage)) {
                    AddBlackMembersListActivity.this.showToast(AddBlackMembersListActivity.this.getPageContext().getString(R.string.neterror));
                    return;
                }
                ResponseLiveGroupOwnerGagMessage responseLiveGroupOwnerGagMessage = (ResponseLiveGroupOwnerGagMessage) socketResponsedMessage;
                if (!responseLiveGroupOwnerGagMessage.hasError()) {
                    com.baidu.adp.framework.message.Message<?> orginalMessage = responseLiveGroupOwnerGagMessage.getOrginalMessage();
                    // Success is acted on only when the original request was type 1, the type
                    // onClick sends. It then reports success and schedules the delayed finish.
                    if ((orginalMessage instanceof RequestLiveGroupOwnerGagMessage) && ((RequestLiveGroupOwnerGagMessage) orginalMessage).getType() == 1) {
                        new h(AddBlackMembersListActivity.this.getPageContext()).c(AddBlackMembersListActivity.this.getResources().getString(R.string.add_black_success));
                        AddBlackMembersListActivity.this.mHandler.sendEmptyMessageDelayed(FINISH_ACTIVITY, 300L);
                        return;
                    }
                    return;
                }
                h hVar = new h(AddBlackMembersListActivity.this.getPageContext());
                // The server's error text is shown only when the error code is positive and the
                // text is non-empty; otherwise the generic network error is shown. The failure
                // string is then handed to h as well.
                if (responseLiveGroupOwnerGagMessage.getError() <= 0 || TextUtils.isEmpty(responseLiveGroupOwnerGagMessage.getErrorString())) {
                    AddBlackMembersListActivity.this.showToast(AddBlackMembersListActivity.this.getPageContext().getString(R.string.neterror));
                } else {
                    AddBlackMembersListActivity.this.showToast(responseLiveGroupOwnerGagMessage.getErrorString());
                }
                hVar.d(AddBlackMembersListActivity.this.getResources().getString(R.string.add_black_fail));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        initUI();
        startLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the group id survives recreation; offset, page count and selected ids start over.
        outState.putString(AddBlackMembersListModel.GROUP_ID, this.mModel.getGroupId());
    }

    private void initUI() {
        this.mView = new AddBlackMembersListView(this);
    }

    private void initData(Bundle bundle) {
        this.mModel = new AddBlackMembersListModel(this);
        // A null bundle means a fresh start, so the group id comes from the launching intent.
        if (bundle == null) {
            this.mModel.initWithIntent(getIntent());
        } else {
            this.mModel.initWithBundle(bundle);
        }
        this.mModel.registerListener((MessageListener<?>) this.mMembersListener);
        this.mModel.registerListener((MessageListener<?>) this.mSetUserListener);
    }

    private void startLoading() {
        // The add-black area stays hidden until a reply arrives and mMembersListener makes it
        // visible again.
        if (this.mView.getAddBlackViewParent() != null) {
            this.mView.getAddBlackViewParent().setVisibility(View.GONE);
        }
        showLoadingView(this.mView.getRootView());
        // Requests from the model's current offset, 0 on creation, with 20 rows, the same as
        // PAGE_LEN.
        this.mModel.sendMessage(this.mModel.getGroupId(), this.mModel.getStart(), 20);
    }

    /**
     * True until a page that was not the only page has been counted, since pageNum is only raised
     * by mMembersListener.
     */
    final boolean isFirstLoad() {
        return this.mModel.getPageNum() == 0;
    }

    final void hideProgress() {
        closeLoadingDialog();
    }

    @Override
    public void onScrollToBottom() {
        loadMore();
    }

    private void loadMore() {
        // The footer is shown on every scroll to the bottom. When the adapter reports no more
        // data, no request is sent and the footer text changes to the no-more message instead.
        RelativeLayout footer = this.mView.getFooter();
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
        }
        TextView footerText = this.mView.getFooterText();
        if (this.mView.getAdapter().isHasMore()) {
            this.mModel.sendMessage(this.mModel.getGroupId(), this.mModel.getStart(), 20);
        } else if (footerText != null) {
            footerText.setText(R.string.live_frs_list_nomore);
        }
    }

    final void showNoDataTip(boolean isNoData) {
        // Callers pass true for an empty first result and false for a failed first load; the first
        // argument is always true.
        this.mView.showNoDataTip(true, isNoData);
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        this.mView.onChangeSkinType(skinType);
    }

    /**
     * The selection is kept in the model as user ids; null entries are ignored.
     */
    public void addUserId(UserData userData) {
        if (userData != null) {
            this.mModel.addUserId(userData.getUserId());
        }
    }

    public void deleteUserId(UserData userData) {
        if (userData != null) {
            this.mModel.deleteUserId(userData.getUserId());
        }
    }

    /**
     * Counts the ids held by the model, so an id added twice counts twice.
     */
    public int getAddedBlackNum() {
        return this.mModel.getDataSize();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == this.mView.getAddBlackButton()) {
            // The add-black button asks for confirmation. Confirming shows a loading dialog and
            // sends a type-1 request with the selected ids, and its reply goes to
            // mSetUserListener.
            DialogUtil.liveRoomChatMuteUserDialog(getActivity(), getPageContext().getString(R.string.live_add_black_tips), getPageContext().getString(R.string.live_add_black_postive_tips), getPageContext().getString(R.string.live_add_black_msg), new a.b() {
                @Override
                public void onClick(a dialog) {
                    dialog.dismiss();
                    AddBlackMembersListActivity.this.showLoadingDialog(AddBlackMembersListActivity.this.getPageContext().getString(R.string.group_tab_enterchatroom_loading), null);
                    AddBlackMembersListActivity.this.mModel.sendSetUserMessage(AddBlackMembersListActivity.this.mModel.getGroupId(), 1);
                }
            });
        } else if (view == this.mView.getBack()) {
            // The back view ends with RESULT_OK, the same result as the back key and a successful
            // add.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets the result before finishing, and the event still goes on to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending finish message so it can't run after destruction.
        this.mHandler.removeCallbacksAndMessages(null);
    }
}
