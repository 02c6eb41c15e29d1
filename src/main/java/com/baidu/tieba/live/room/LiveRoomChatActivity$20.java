package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

/**
 * Confirm button: dismisses the dialog, then exits the group.
 */
class LiveRoomChatActivity$20 implements a.b {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$20(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    public void onClick(a dialog) {
        dialog.dismiss();
        this.this$0.doExitGroup();
    }
}
