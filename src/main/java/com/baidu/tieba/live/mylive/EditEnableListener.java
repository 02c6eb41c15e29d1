/*
 * Re-checks the activity's edit button each time command 2016221 arrives, provided the activity
 * already has its view.
 */
package com.baidu.tieba.live.mylive;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;

class EditEnableListener extends CustomMessageListener {
    final MyLiveActivity activity;

    EditEnableListener(MyLiveActivity myLiveActivity, int cmd) {
        super(cmd);
        this.activity = myLiveActivity;
    }

    @Override // com.baidu.adp.framework.listener.MessageListener
    public void onMessage(CustomResponsedMessage<?> message) {
        // The command is compared again here, so this listener acts on no other command.
        if (message.getCmd() == 2016221 && this.activity.mView != null) {
            this.activity.refreshEditBtnEnable();
        }
    }
}
