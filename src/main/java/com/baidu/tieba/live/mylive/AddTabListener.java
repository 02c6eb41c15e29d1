/*
 * Reacts to command 2016220 by passing the tab list from the message data to the activity's view,
 * then having the activity re-check its edit button.
 */
package com.baidu.tieba.live.mylive;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.c.a;
import com.baidu.tbadk.mainTab.b;

import java.util.ArrayList;

class AddTabListener extends CustomMessageListener {
    final MyLiveActivity activity;

    AddTabListener(MyLiveActivity myLiveActivity, int cmd) {
        super(cmd);
        this.activity = myLiveActivity;
    }

    @Override // com.baidu.adp.framework.listener.MessageListener
    public void onMessage(CustomResponsedMessage<?> message) {
        ArrayList<b> tabs;
        // Each check must pass, including a non-null, non-empty tab list and an existing view;
        // otherwise the message is dropped and the tabs stay unbuilt.
        if (message != null && message.getCmd() == 2016220 && message.getData() != null && (tabs = ((a) message.getData()).qx()) != null && tabs.size() != 0 && this.activity.mView != null) {
            this.activity.mView.initTabs(tabs);
            this.activity.refreshEditBtnEnable();
        }
    }
}
