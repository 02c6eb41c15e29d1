/*
 * Applies a server page of hot live cards to the fragment's adapter and model. After the tag check
 * the tag is marked loaded. Errors show a toast, missing data goes to dealNoDataCase, and good
 * data picks a footer type, advances the start offset and page number, appends the cards and
 * refreshes. isFirstLoad is read twice, both times before the model is advanced.
 */
package com.baidu.tieba.live.livelist;

import android.text.TextUtils;

import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.R;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.message.RequestHotLiveListMessage;
import com.baidu.tieba.live.message.ResponseHotLiveListMessage;

import java.util.List;

/**
 * Handles server responses for the list (command 107003).
 */
class HotLiveListResponseListener extends e {
    final HotLiveListFragment fragment;

    HotLiveListResponseListener(HotLiveListFragment hotLiveListFragment, int cmd) {
        super(cmd);
        this.fragment = hotLiveListFragment;
    }

    @Override
    public void onMessage(SocketResponsedMessage socketResponsedMessage) {
        String errorString;
        // Runs before any check, so errors and responses for other pages still end the refresh
        // indicator.
        this.fragment.hideProgress();
        // For null or any other message class there is only the generic toast, and the tag is not
        // marked loaded.
        if (socketResponsedMessage != null && (socketResponsedMessage instanceof ResponseHotLiveListMessage)) {
            ResponseHotLiveListMessage responseHotLiveListMessage = (ResponseHotLiveListMessage) socketResponsedMessage;
            Message<?> orginalMessage = responseHotLiveListMessage.getOrginalMessage();
            // Drops the response when its request type maps to another page's tag.
            if (orginalMessage != null && (orginalMessage instanceof RequestHotLiveListMessage) && !this.fragment.mView.getFragTagByCurrentType(((RequestHotLiveListMessage) orginalMessage).getType()).equals(this.fragment.getBaseTag())) {
                return;
            }
            String baseTag = this.fragment.getBaseTag();
            // Marks the tag loaded even on error, so show() will not reload it by itself
            // afterwards.
            this.fragment.mModel.loaded(baseTag, true);
            if (responseHotLiveListMessage.hasError()) {
                // Server text comes first; a null or empty error string falls back to the generic
                // network error.
                if (!TextUtils.isEmpty(responseHotLiveListMessage.getErrorString())) {
                    errorString = responseHotLiveListMessage.getErrorString();
                } else {
                    errorString = this.fragment.getString(R.string.neterror);
                }
                this.fragment.showToast(errorString);
                return;
            }
            HotLiveListData hotLiveListData = responseHotLiveListMessage.getHotLiveListData();
            // A missing data object or group list counts as no data. The adapter reset below has
            // not run on this path, so rows put in by the cache are not cleared here.
            if (hotLiveListData == null || hotLiveListData.getGroups() == null) {
                this.fragment.dealNoDataCase();
                return;
            }
            List<LiveCardData> groups = hotLiveListData.getGroups();
            // A first load replaces whatever the cache had put on screen.
            if (this.fragment.mModel.isFirstLoad()) {
                this.fragment.mAdapter.reset(true);
            }
            // More pages give HAVE_MORE. No more pages gives LINE on a first load, or the empty
            // state if it is empty, and NO_MORE on a later page.
            if (!hotLiveListData.isHasMore()) {
                if (this.fragment.mModel.isFirstLoad()) {
                    if (groups.size() == 0) {
                        // The footer is switched off before dealNoDataCase; hideNoDataWelcome,
                        // setBottom(true) and the model updates below are skipped.
                        this.fragment.mAdapter.setBottom(false);
                        this.fragment.dealNoDataCase();
                        return;
                    }
                    this.fragment.mAdapter.setBottomType(HotLiveListAdapter.BOTTOM_TYPE.LINE);
                } else {
                    this.fragment.mAdapter.setBottomType(HotLiveListAdapter.BOTTOM_TYPE.NO_MORE);
                }
            } else {
                this.fragment.mAdapter.setBottomType(HotLiveListAdapter.BOTTOM_TYPE.HAVE_MORE);
            }
            this.fragment.hideNoDataWelcome();
            this.fragment.mAdapter.setBottom(true);
            // Set from each response, so a later page that reports no more pages turns paging off.
            this.fragment.mAdapter.setHasMore(hotLiveListData.isHasMore());
            // The offset grows by the server's count before duplicates are dropped. For example,
            // 20 cards with 3 repeats move the offset by 20 but add 17 rows.
            this.fragment.mModel.addStart(groups.size());
            // pageNum counts only pages that reach this point; error and no-data responses do not
            // advance it.
            this.fragment.mModel.setPageNum(this.fragment.mModel.getPageNum() + 1);
            this.fragment.mAdapter.addAll(groups);
            this.fragment.mAdapter.notifyDataSetChanged();
            return;
        }
        this.fragment.showToast(this.fragment.getString(R.string.neterror));
    }
}
