/*
 * Shows a paged list of blacklisted members for one of two sources, a group or photo live, chosen
 * by a flag the model reads from the launch intent or a saved bundle. initData builds the model
 * and registers only the listener pair for that source, initUI wires the list view, and
 * startLoading requests the first page. Reaching the bottom of the list fetches more pages while
 * the adapter reports more. Returning from the add-members screen resets paging and reloads.
 * Leaving through the back key or back button hands the model's total back to the caller.
 */
package com.baidu.tieba.live.livelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.baidu.adp.framework.listener.HttpMessageListener;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.widget.ListView.BdListView;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.AddBlackMembersListActivityConfig;
import com.baidu.tbadk.core.frameworkData.IntentAction;
import com.baidu.tbadk.core.util.as;
import com.baidu.tieba.R;
import com.baidu.tieba.live.model.LiveBlackMembersListModel;

public class BlackMembersListActivity extends BaseActivity<BlackMembersListActivity> implements AbsListView.OnScrollListener, BdListView.e {
    private com.baidu.tbadk.core.dialog.a mAddBlackGuideDialog;
    private boolean mHasShowBlackEditGuide;
    LiveBlackMembersListModel mModel;
    BlackMembersListView mView;
    /**
     * The first two listeners are registered in initData only for a group source; the photo-live
     * pair below is registered instead when the model is from photo live.
     */
    private final e mMembersListener = new BlackMembersResponseListener(this, 107009);
    private final e mUnsetUserListener = new UnsetUserResponseListener(this, 107109);
    private final com.baidu.adp.framework.listener.a mPhotoLiveMembersListener = new PhotoLiveBlackMembersResponseListener(this, 1003102, 303028);
    private final HttpMessageListener mUnsetPhotoLiveUserListener = new PhotoLiveUnsetUserResponseListener(this, 1003104);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The order matters: initUI and startLoading both read mModel, so initData must build it
        // and register the listeners before the first request goes out.
        initData(bundle);
        initUI();
        startLoading();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The model writes its own state here so initData can rebuild it through initWithBundle
        // when the activity is recreated.
        this.mModel.saveInstance(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initUI() {
        this.mView = new BlackMembersListView(this);
        BdListView bdListView = this.mView.getBdListView();
        bdListView.setOnScrollListener(this);
        bdListView.setOnSrollToBottomListener(this);
        bdListView.setOnItemClickListener(new BlackMemberItemClickListener(this));
        this.mView.getAdapter().setUnSetButtonListener(new UnsetBlackMemberClickListener(this));
        // A photo-live list has no add-members entry, so its add layout stays hidden.
        if (this.mModel.isFromPhotoLive()) {
            this.mView.getAddBlackLayout().setVisibility(View.GONE);
        }
    }

    private void startLoading() {
        showLoadingView(this.mView.getRootView());
        // The list parent stays hidden while the loading view is up; it is null-checked because
        // the view may not supply one.
        if (this.mView.getBlackListParent() != null) {
            this.mView.getBlackListParent().setVisibility(View.GONE);
        }
        // Photo-live paging is by page number and asks for pageNum + 1, so the first load with
        // pageNum 0 asks for page 1. Group paging uses the model's start offset. Both sources
        // request 20 items.
        if (this.mModel.isFromPhotoLive()) {
            this.mModel.sendGetPhotoLiveBlackMembersMessage(TbadkCoreApplication.getCurrentAccount(), this.mModel.getPageNum() + 1, 20);
        } else {
            this.mModel.sendMessage(this.mModel.getGroupId(), this.mModel.getStart(), 20);
        }
    }

    final void hideProgress() {
        closeLoadingDialog();
    }

    @Override
    public void onScrollToBottom() {
        loadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onClick(View v) {
        // The view is matched against each known button by reference, and clicks on any other view
        // are ignored.
        if (v == this.mView.getEditBtn()) {
            changeEditState(this.mView.getEditText());
        } else if (v == this.mView.getBackButton()) {
            finishActivity();
        } else if (v == this.mView.getBlackButton()) {
            getAddBlackMembersList();
        }
    }

    public void getAddBlackMembersList() {
        // The screen is opened for a result with request code 23012, which onActivityResult uses
        // to reload the list from the start.
        AddBlackMembersListActivityConfig config = new AddBlackMembersListActivityConfig(getPageContext().getPageActivity(), this.mModel.getGroupId());
        config.setIntentAction(IntentAction.ActivityForResult);
        config.setRequestCode(23012);
        sendMessage(new CustomMessage(2002001, config));
    }

    /**
     * The back key goes through finishActivity so the caller still
     * receives the updated total.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishActivity();
                handled = true;
                break;
        }
        // Back is consumed here and always reports handled. Other keys fall through to the
        // superclass.
        return !handled ? super.onKeyDown(keyCode, event) : handled;
    }

    private void finishActivity() {
        Intent intent = new Intent();
        // The caller reads the current member count under the "total" extra.
        intent.putExtra("total", this.mModel.getTotalMembers());
        setResult(RESULT_OK, intent);
        finish();
    }

    final void changeEditState(TextView title) {
        BlackMembersListAdapter adapter = this.mView.getAdapter();
        if (adapter != null && title != null) {
            // This toggles edit mode. If the adapter is already editing, or has no users, it
            // leaves edit mode. With 0 users, tapping edit never enters edit mode; it just
            // reapplies the normal state.
            if (adapter.isEditStatus() || adapter.getUsersSize() <= 0) {
                adapter.setEditStatus(false);
                title.setText(R.string.black_nav_button);
                as.b(title, R.color.night_divider, 1);
                adapter.notifyDataSetChanged();
                // The add layout returns only for group lists, matching how initUI hides it for
                // photo live.
                if (this.mView.getAddBlackLayout() != null && !this.mModel.isFromPhotoLive()) {
                    this.mView.getAddBlackLayout().setVisibility(View.VISIBLE);
                }
                // This restores the normal item background. Edit mode sets a transparent selector
                // so rows don't highlight while unset buttons are shown.
                this.mView.getBdListView().setSelector(R.drawable.live_list_item_bg);
                return;
            }
            adapter.setEditStatus(true);
            title.setText(R.string.done);
            as.b(title, R.color.cp_link_tip_a, 1);
            adapter.notifyDataSetChanged();
            if (this.mView.getAddBlackLayout() != null) {
                this.mView.getAddBlackLayout().setVisibility(View.GONE);
            }
            // The add layout is hidden in edit mode for both sources.
            this.mView.getBdListView().setSelector(R.color.transparent);
        }
    }

    public void initData(Bundle bundle) {
        this.mModel = new LiveBlackMembersListModel(this);
        if (bundle == null) {
            this.mModel.initWithIntent(getIntent());
        } else {
            this.mModel.initWithBundle(bundle);
        }
        if (this.mModel.isFromPhotoLive()) {
            registerListener(this.mPhotoLiveMembersListener);
            registerListener((MessageListener) this.mUnsetPhotoLiveUserListener);
        } else {
            registerListener((MessageListener) this.mMembersListener);
            registerListener((MessageListener) this.mUnsetUserListener);
        }
        this.mHasShowBlackEditGuide = this.mModel.hasShowEditGuide();
    }

    @Override
    protected void onChangeSkinType(int skinType) {
        this.mView.onChangeSkinType(skinType);
    }

    final boolean isFirstLoad() {
        // A page number of 0 means no page has been counted yet, as after onCreate or the reset in
        // onActivityResult.
        return this.mModel.getPageNum() == 0;
    }

    private void loadMore() {
        // No request is sent once the adapter reports no more data, so repeated scroll-to-bottom
        // events at the end do nothing.
        if (this.mView.getAdapter().isHasMore()) {
            if (this.mModel.isFromPhotoLive()) {
                this.mModel.sendGetPhotoLiveBlackMembersMessage(TbadkCoreApplication.getCurrentAccount(), this.mModel.getPageNum() + 1, 20);
            } else {
                this.mModel.sendMessage(this.mModel.getGroupId(), this.mModel.getStart(), 20);
            }
        }
    }

    final void setEditButtonEnabled(boolean enabled) {
        if (this.mView.getEditBtn() != null) {
            this.mView.getEditBtn().setEnabled(enabled);
        }
        if (this.mView.getEditText() != null) {
            this.mView.getEditText().setEnabled(enabled);
        }
    }

    final void showNoDataTip(boolean isNoData) {
        // The first argument is always true here, while onActivityResult passes false to clear the
        // tip.
        this.mView.showNoDataTip(true, isNoData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23012:
                    // Resetting start and page number makes the following startLoading fetch the
                    // first page again rather than the next one.
                    this.mModel.setStart(0);
                    this.mModel.setPageNum(0);
                    this.mView.getAdapter().reset();
                    this.mView.showNoDataTip(false, false);
                    BlackMembersListAdapter blackMembersListAdapter = this.mView.getAdapter();
                    if (blackMembersListAdapter != null) {
                        // Forcing edit status to true makes changeEditState take its leave-edit
                        // branch. That restores the title, the add layout and the selector
                        // whatever the previous state was. Edit status is then cleared explicitly.
                        blackMembersListAdapter.setEditStatus(true);
                        changeEditState(this.mView.getEditText());
                        blackMembersListAdapter.setEditStatus(false);
                    }
                    startLoading();
                    break;
                default:
                    break;
            }
        }
    }

    final void checkAddBlackEditGuide() {
        // The guide appears at most once. The flag is set in memory and saved through the model,
        // which initData reads back into mHasShowBlackEditGuide.
        if (!this.mHasShowBlackEditGuide) {
            showForumEditGuideDialog();
            this.mHasShowBlackEditGuide = true;
            this.mModel.saveHasShowEditGuide();
        }
    }

    public void showForumEditGuideDialog() {
        // A new dialog is built on every call and replaces any earlier reference in
        // mAddBlackGuideDialog.
        this.mAddBlackGuideDialog = new com.baidu.tbadk.core.dialog.a(getActivity());
        this.mAddBlackGuideDialog.bG(R.string.black_list_add_black_guide);
        this.mAddBlackGuideDialog.a(TbadkCoreApplication.getInst().getString(R.string.group_create_private_isee), new AddBlackGuideDismissListener(this));
        this.mAddBlackGuideDialog.b(getPageContext());
        this.mAddBlackGuideDialog.tf();
    }

    public LiveBlackMembersListModel getmModel() {
        return this.mModel;
    }
}
