package com.baidu.tieba.live.livelist;

import com.baidu.tbadk.core.view.r;

class HotLiveListFragment$3 implements r.a {
    final HotLiveListFragment fragment;

    HotLiveListFragment$3(HotLiveListFragment hotLiveListFragment) {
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
