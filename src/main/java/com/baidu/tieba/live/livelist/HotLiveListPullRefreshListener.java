/*
 * Receives pull-to-refresh events and restarts the fragment's list through resetShow, after
 * checking the fragment's model and the isSubFragment flag.
 */
package com.baidu.tieba.live.livelist;

import com.baidu.tbadk.core.view.r;

class HotLiveListPullRefreshListener implements r.a {
    final HotLiveListFragment fragment;

    HotLiveListPullRefreshListener(HotLiveListFragment hotLiveListFragment) {
        this.fragment = hotLiveListFragment;
    }

    @Override
    public void onListPullRefresh(boolean isSubFragment) {
        // Refreshes unless a sub-fragment pull arrives during the first load.
        if (!this.fragment.mModel.isFirstLoad() || !isSubFragment) {
            this.fragment.resetShow();
        }
    }
}
