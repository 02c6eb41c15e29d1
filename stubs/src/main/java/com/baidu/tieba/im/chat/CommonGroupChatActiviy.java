/* Host stand-in: the host's group chat page: it reads its data, builds its view, and its back button closes it. */
package com.baidu.tieba.im.chat;

import android.os.Bundle;
import android.view.View;

public abstract class CommonGroupChatActiviy<T> extends MsglistActivity<T> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!initData(savedInstanceState)) {
            finish();
            return;
        }
        initView();
        regReceiver();
    }

    protected abstract boolean initData(Bundle bundle);

    protected abstract void initView();

    @Override
    protected void onResume() {
        super.onResume();
        refreshHeadIcon();
    }

    @Override
    public void onClick(View v) {
        if (this.mListView != null && v == this.mListView.getBtnBack()) {
            finish();
        }
    }
}
