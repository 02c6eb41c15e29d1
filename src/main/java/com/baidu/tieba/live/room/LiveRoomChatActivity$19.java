package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

/**
 * Confirm button that holds the play arguments, so playOrRecord runs with the values given when
 * the dialog was built.
 */
class LiveRoomChatActivity$19 implements a.b {
    private final String deviceId;
    private final String groupId;
    private final boolean stopCurrent;
    private final String streamId;
    final LiveRoomChatActivity this$0;
    private final String url;

    LiveRoomChatActivity$19(LiveRoomChatActivity liveRoomChatActivity, String streamId, String groupId, String deviceId, String url, boolean stopCurrent) {
        this.this$0 = liveRoomChatActivity;
        this.streamId = streamId;
        this.groupId = groupId;
        this.deviceId = deviceId;
        this.url = url;
        this.stopCurrent = stopCurrent;
    }

    public void onClick(a dialog) {
        // The dialog is dismissed before playback starts.
        dialog.dismiss();
        this.this$0.playOrRecord(this.streamId, this.groupId, this.deviceId, this.url, this.stopCurrent);
    }
}
