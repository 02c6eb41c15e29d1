/*
 * Gives a dialog closed by back or an outside touch the same exit path as the confirm button, both
 * ending in the activity's doExitGroup.
 */
package com.baidu.tieba.live.room;

import android.content.DialogInterface;

/**
 * Cancelling the dialog dismisses it and still exits the group.
 */
class ExitGroupCancelListener implements DialogInterface.OnCancelListener {
    final LiveRoomChatActivity activity;

    ExitGroupCancelListener(LiveRoomChatActivity activity) {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        this.activity.doExitGroup();
    }
}
