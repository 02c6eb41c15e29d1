/*
 * Bundles a stream id, group id, device id, url and stop flag into a dialog button callback, so
 * playback runs only when that button is pressed.
 */
package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

/**
 * Confirm button that holds the play arguments, so playOrRecord runs with the values given when
 * the dialog was built.
 */
class PlayOrRecordConfirmListener implements a.b {
    private final String deviceId;
    private final String groupId;
    /**
     * Passed unchanged as playOrRecord's last argument; RoomHandlerCallback passes false there
     * when it calls playOrRecord directly.
     */
    private final boolean stopCurrent;
    private final String streamId;
    final LiveRoomChatActivity activity;
    private final String url;

    PlayOrRecordConfirmListener(LiveRoomChatActivity activity, String streamId, String groupId, String deviceId, String url, boolean stopCurrent) {
        this.activity = activity;
        this.streamId = streamId;
        this.groupId = groupId;
        this.deviceId = deviceId;
        this.url = url;
        this.stopCurrent = stopCurrent;
    }

    public void onClick(a dialog) {
        // The dialog is dismissed before playback starts.
        dialog.dismiss();
        this.activity.playOrRecord(this.streamId, this.groupId, this.deviceId, this.url, this.stopCurrent);
    }
}
