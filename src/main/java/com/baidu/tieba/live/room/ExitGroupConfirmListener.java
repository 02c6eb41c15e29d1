/*
 * Pairs with ExitGroupCancelListener, so confirming and cancelling the exit dialog both end in the
 * activity's doExitGroup.
 */
package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

/**
 * Confirm button: dismisses the dialog, then exits the group.
 */
class ExitGroupConfirmListener implements a.b {
    final LiveRoomChatActivity activity;

    ExitGroupConfirmListener(LiveRoomChatActivity activity) {
        this.activity = activity;
    }

    public void onClick(a dialog) {
        dialog.dismiss();
        this.activity.doExitGroup();
    }
}
