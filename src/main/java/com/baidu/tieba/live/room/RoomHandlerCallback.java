/*
 * Handles two message codes for LiveRoomChatActivity on its handler. MSG_PULL_SYSTEM_NOTICE
 * re-queries the group config and queues the next regular pull. MSG_PLAY_OR_RECORD clears
 * counting_flag, sets live type 3 and restarts playback from the group info.
 */
package com.baidu.tieba.live.room;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback for the activity's own codes. Only what 0 and 1 return true; any other code
 * returns false and is left to the handler's default handling.
 */
class RoomHandlerCallback implements Handler.Callback {
    final LiveRoomChatActivity activity;

    RoomHandlerCallback(LiveRoomChatActivity activity) {
        this.activity = activity;
    }

    public boolean handleMessage(Message msg) {
        boolean ret = false;
        switch (msg.what) {
            case LiveRoomChatActivity.MSG_PULL_SYSTEM_NOTICE:
                this.activity.sendQueryLiveGroupConfigMessage();
                // Drops any code-0 messages still queued before the regular notice pull is sent.
                this.activity.mHandler.removeMessages(LiveRoomChatActivity.MSG_PULL_SYSTEM_NOTICE);
                this.activity.sendPullSystemNoticeMsgRegularTime();
                ret = true;
                break;
            case LiveRoomChatActivity.MSG_PLAY_OR_RECORD:
                this.activity.counting_flag = false;
                this.activity.mLiveRoomChatView.setLiveType(3);
                // Playback restarts only when group info is loaded; otherwise only the live type
                // changes.
                if (this.activity.getGroupInfo() != null) {
                    // The group id and device id are turned into strings, the stream id and play
                    // url are passed as read, and false goes in as stopCurrent.
                    this.activity.playOrRecord(this.activity.getGroupInfo().streamId, String.valueOf(this.activity.getGroupInfo().groupId), String.valueOf(this.activity.getGroupInfo().deviceId), this.activity.getGroupInfo().playUrl, false);
                }
                ret = true;
                break;
        }
        return ret;
    }
}
