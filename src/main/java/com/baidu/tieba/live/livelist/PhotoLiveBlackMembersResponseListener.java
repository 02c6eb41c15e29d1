/*
 * Applies photo live member-list responses to the same activity state that the group listener
 * uses. It hides the loader, then either reports an error or adds one page of users to mView's
 * adapter while advancing mModel's start, pageNum and total. Unlike the group path it never calls
 * checkAddBlackEditGuide, and it decides failure with hasError rather than with the command
 * number.
 */
package com.baidu.tieba.live.livelist;

import android.view.View;

import com.baidu.adp.framework.listener.a;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.core.data.UserData;
import com.baidu.tieba.R;
import com.baidu.tieba.live.data.LiveBlackMembersListData;
import com.baidu.tieba.live.inner.message.ResponsePhotoLiveBlackMembersHttpMessage;
import com.baidu.tieba.live.inner.message.ResponsePhotoLiveBlackMembersSocketMessage;

import java.util.List;

/**
 * Handles photo live list responses. The second constructor argument is passed to the superclass
 * next to the command. Data is taken from either the socket or the HTTP response type.
 */
class PhotoLiveBlackMembersResponseListener extends a {
    final BlackMembersListActivity activity;

    PhotoLiveBlackMembersResponseListener(BlackMembersListActivity activity, int cmd, int priority) {
        super(cmd, priority);
        this.activity = activity;
    }

    @Override
    public void onMessage(ResponsedMessage<?> message) {
        this.activity.hideLoadingView(this.activity.mView.getRootView());
        if (this.activity.mView.getBlackListParent() != null) {
            this.activity.mView.getBlackListParent().setVisibility(View.VISIBLE);
        }
        // A null message only shows a toast; nothing else about the page changes.
        if (message == null) {
            this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
        } else if (message.hasError()) {
            // Only a first load reports errors. When the server gives text, it is formatted into
            // the tip together with the error code; otherwise the plain no-data tip shows. Later
            // page errors are silent.
            if (this.activity.isFirstLoad()) {
                this.activity.setEditButtonEnabled(false);
                if (!StringUtils.isNull(message.getErrorString())) {
                    // The resource string takes the server text and the numeric code as format
                    // arguments; on this path showNoDataTip(false) is not called.
                    String errorText = this.activity.getPageContext().getResources().getString(R.string.net_error_text, message.getErrorString(), Integer.valueOf(message.getError()));
                    this.activity.mView.showNoDataTip(true, false, errorText);
                    return;
                }
                this.activity.showNoDataTip(false);
            }
        } else {
            LiveBlackMembersListData liveBlackMembersListData = null;
            // If the message matches neither class, or its getter returns null, the data stays
            // null and control reaches the network-error branch below.
            if (message instanceof ResponsePhotoLiveBlackMembersSocketMessage) {
                liveBlackMembersListData = ((ResponsePhotoLiveBlackMembersSocketMessage) message).getLiveBlackMembersListData();
            }
            if (message instanceof ResponsePhotoLiveBlackMembersHttpMessage) {
                liveBlackMembersListData = ((ResponsePhotoLiveBlackMembersHttpMessage) message).getLiveBlackMembersListData();
            }
            if (liveBlackMembersListData != null) {
                List<UserData> userDatas = liveBlackMembersListData.getUserDatas();
                // A null user list returns with no change and no toast, unlike a null data object.
                if (userDatas != null) {
                    this.activity.mView.getAdapter().setHasMore(liveBlackMembersListData.isHasMore());
                    this.activity.mModel.setTotalMembers(liveBlackMembersListData.getTotalMembers());
                    // Uses the same one-page rule as the group listener, but never triggers the
                    // edit guide.
                    if (this.activity.isFirstLoad() && !liveBlackMembersListData.isHasMore()) {
                        if (userDatas.size() == 0) {
                            this.activity.setEditButtonEnabled(false);
                            this.activity.showNoDataTip(true);
                            return;
                        }
                        this.activity.setEditButtonEnabled(true);
                        this.activity.mView.getAdapter().setOnePage(true);
                        // The single-page path leaves start and pageNum where they were.
                        this.activity.mView.getAdapter().addAll(userDatas);
                        this.activity.mView.refreshList();
                        return;
                    }
                    this.activity.setEditButtonEnabled(true);
                    this.activity.mView.getAdapter().setOnePage(false);
                    // Start and pageNum advance together. Photo live requests use pageNum + 1.
                    this.activity.mModel.setStart(this.activity.mModel.getStart() + userDatas.size());
                    this.activity.mModel.setPageNum(this.activity.mModel.getPageNum() + 1);
                    this.activity.mView.getAdapter().addAll(userDatas);
                    this.activity.mView.refreshList();
                    return;
                }
                return;
            }
            // A successful response of neither known type is treated as a network error.
            this.activity.showToast(this.activity.getPageContext().getString(R.string.neterror));
            // As with errors, only a first load disables editing and shows the failure tip.
            if (this.activity.isFirstLoad()) {
                this.activity.showNoDataTip(false);
                this.activity.setEditButtonEnabled(false);
            }
        }
    }
}
