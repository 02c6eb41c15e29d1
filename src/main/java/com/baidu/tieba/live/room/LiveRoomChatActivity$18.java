package com.baidu.tieba.live.room;

import android.content.DialogInterface;

/**
 * Cancelling the dialog dismisses it and still exits the group.
 */
class LiveRoomChatActivity$18 implements DialogInterface.OnCancelListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$18(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        this.this$0.doExitGroup();
    }
}
