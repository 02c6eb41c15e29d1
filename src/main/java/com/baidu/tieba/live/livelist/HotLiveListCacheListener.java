/*
 * Applies a locally stored copy of the hot live list to the fragment. A result is used only when
 * its request type maps to this fragment's base tag and the model has not yet marked that tag as
 * cache-used. The cards are then appended to the adapter with a line footer. Any valid local
 * response then leads to fragment.sendMessage(true).
 */
package com.baidu.tieba.live.livelist;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.tbadk.core.data.LiveCardData;
import com.baidu.tieba.R;
import com.baidu.tieba.live.data.HotLiveListData;
import com.baidu.tieba.live.message.RequestHotLiveListLocalMessage;
import com.baidu.tieba.live.message.ResponseHotLiveListLocalMessage;

import java.util.List;

/**
 * Handles cached list results (command 2001214).
 */
class HotLiveListCacheListener extends CustomMessageListener {
    final HotLiveListFragment fragment;

    HotLiveListCacheListener(HotLiveListFragment hotLiveListFragment, int cmd) {
        super(cmd);
        this.fragment = hotLiveListFragment;
    }

    @Override
    public void onMessage(CustomResponsedMessage<?> customResponsedMessage) {
        // A null or foreign message skips both the cache and the server request, and only shows a
        // network-error toast.
        if (customResponsedMessage != null && (customResponsedMessage instanceof ResponseHotLiveListLocalMessage)) {
            ResponseHotLiveListLocalMessage responseHotLiveListLocalMessage = (ResponseHotLiveListLocalMessage) customResponsedMessage;
            Message<?> orginalMessage = responseHotLiveListLocalMessage.getOrginalMessage();
            // A result whose request belongs to another page's tag is dropped without asking the
            // server, since this return comes before sendMessage. A message with no matching
            // original request passes through.
            if (orginalMessage != null && (orginalMessage instanceof RequestHotLiveListLocalMessage) && !this.fragment.mView.getFragTagByCurrentType(((RequestHotLiveListLocalMessage) orginalMessage).getType()).equals(this.fragment.getBaseTag())) {
                return;
            }
            // The cache is applied at most once per tag, and later cache results are ignored.
            if (!this.fragment.mModel.isUseCache(this.fragment.getBaseTag())) {
                HotLiveListData hotLiveListData = responseHotLiveListLocalMessage.getHotLiveListData();
                if (hotLiveListData != null) {
                    List<LiveCardData> groups = hotLiveListData.getGroups();
                    // A null or empty group list leaves the tag unmarked, so a later cache result
                    // for it can still be used.
                    if (groups != null && !groups.isEmpty()) {
                        this.fragment.mModel.setUseCache(this.fragment.getBaseTag());
                        // mHasMore is left unset, so paging stays off until the server responds.
                        this.fragment.mAdapter.setBottom(true);
                        this.fragment.mAdapter.setBottomType(HotLiveListAdapter.BOTTOM_TYPE.LINE);
                        this.fragment.mAdapter.addAll(groups);
                        this.fragment.mAdapter.notifyDataSetChanged();
                    }
                }
            }
            // The server is always asked next, even when the cache was empty or already used.
            this.fragment.sendMessage(true);
            return;
        }
        this.fragment.showToast(this.fragment.getString(R.string.neterror));
    }
}
