/*
 * Applies a group member-list socket response to the owning activity, reading and updating its
 * mView adapter and its mModel paging state (start, pageNum, total). The branches decide whether
 * the edit button is enabled and which empty tip appears. Most first-load outcomes end in
 * checkAddBlackEditGuide. isFirstLoad is consulted before and after data arrives, so which branch
 * runs depends on how far the model has already paged.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tieba.R;
import com.baidu.tieba.live.data.LiveBlackMembersListData;
import com.baidu.tieba.live.message.ResponseLiveBlackMembersMessage;

import java.util.List;

/**
 * Handles group member-list responses. Every outcome, including failure, hides the loader and
 * reveals the list.
 */
class BlackMembersResponseListener extends e {
    /**
     * Back-reference to the owning activity; the handler reads and writes its mView and mModel
     * fields directly.
     */
    final BlackMembersListActivity activity;

    BlackMembersResponseListener(BlackMembersListActivity activity, int cmd) {
        // Registers for the given command, yet onMessage still checks for 107009 and treats any
        // other command as an error.
        super(cmd);
        this.activity = activity;
    }

    @Override
    public void onMessage(SocketResponsedMessage message) {
        this.activity.hideLoadingView(this.activity.mView.getRootView());
        if (this.activity.mView.getBlackListParent() != null) {
            this.activity.mView.getBlackListParent().setVisibility(View.VISIBLE);
        }
        // A null message only shows a toast; the adapter, model and edit button are left as they
        // were.
        if (message == null) {
            this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
        } else if (message.getCmd() == 107009) {
            // A 107009 response of the wrong class is reported as a network error, without
            // touching the empty tip or the guide check.
            if (!(message instanceof ResponseLiveBlackMembersMessage)) {
                this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
                return;
            }
            ResponseLiveBlackMembersMessage responseMessage = (ResponseLiveBlackMembersMessage) message;
            // An error shows the no-data tip only on a first load; on later pages the rows already
            // shown are kept. The edit guide check still runs.
            if (responseMessage.hasError()) {
                if (this.activity.isFirstLoad()) {
                    this.activity.setEditButtonEnabled(false);
                    this.activity.showNoDataTip(false);
                }
                this.activity.checkAddBlackEditGuide();
                return;
            }
            LiveBlackMembersListData liveBlackMembersListData = responseMessage.getLiveBlackMembersListData();
            if (liveBlackMembersListData != null) {
                List<UserData> userDatas = liveBlackMembersListData.getUserDatas();
                // A null user list changes nothing at all: no hasMore, total, rows or refresh, and
                // no guide check.
                if (userDatas != null) {
                    // hasMore and the total are written before the first-load branch, so they are
                    // kept in the single-page case too.
                    this.activity.mView.getAdapter().setHasMore(liveBlackMembersListData.isHasMore());
                    this.activity.mModel.setTotalMembers(liveBlackMembersListData.getTotalMembers());
                    // A first response with no further pages is treated as the only page. Its rows
                    // are added, but start and pageNum are not advanced, so isFirstLoad stays
                    // true. An empty page disables editing.
                    if (this.activity.isFirstLoad() && !liveBlackMembersListData.isHasMore()) {
                        if (userDatas.size() == 0) {
                            this.activity.setEditButtonEnabled(false);
                            this.activity.showNoDataTip(true);
                        } else {
                            this.activity.setEditButtonEnabled(true);
                            this.activity.mView.getAdapter().setOnePage(true);
                            this.activity.mView.getAdapter().addAll(userDatas);
                            this.activity.mView.refreshList();
                        }
                        this.activity.checkAddBlackEditGuide();
                        return;
                    }
                    // Reached for a later page, or for a first page that has more; either way the
                    // list is not single-page, and editing is enabled even if this page is empty.
                    this.activity.setEditButtonEnabled(true);
                    this.activity.mView.getAdapter().setOnePage(false);
                    // The offset grows by the rows received, e.g. start 0 plus 20 rows makes the
                    // next request begin at 20.
                    this.activity.mModel.setStart(this.activity.mModel.getStart() + userDatas.size());
                    this.activity.mModel.setPageNum(this.activity.mModel.getPageNum() + 1);
                    this.activity.mView.getAdapter().addAll(userDatas);
                    this.activity.mView.refreshList();
                }
            }
        } else {
            // A response under an unexpected command is treated as a network error.
            this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
            // Only a first load shows the failure tip, disables editing and runs the guide check;
            // a later page just shows the toast and keeps its rows.
            if (this.activity.isFirstLoad()) {
                this.activity.showNoDataTip(false);
                this.activity.setEditButtonEnabled(false);
                this.activity.checkAddBlackEditGuide();
            }
        }
    }
}
