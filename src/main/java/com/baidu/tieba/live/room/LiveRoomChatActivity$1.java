package com.baidu.tieba.live.room;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback for the activity's own codes. Only what 0 and 1 return true; any other code
 * returns false and is left to the handler's default handling.
 */
class LiveRoomChatActivity$1 implements Handler.Callback {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$1(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    public boolean handleMessage(Message msg) {
        boolean ret = false;
        switch (msg.what) {
            case 0:
                this.this$0.sendQueryLiveGroupConfigMessage();
                // Drops any code-0 messages still queued before the regular notice pull is sent.
                this.this$0.mHandler.removeMessages(0);
                this.this$0.sendPullSystemNoticeMsgRegularTime();
                ret = true;
                break;
            case 1:
                this.this$0.counting_flag = false;
                this.this$0.mLiveRoomChatView.setLiveType(3);
                // Playback restarts only when group info is loaded; otherwise only the live type
                // changes.
                if (this.this$0.getGroupInfo() != null) {
                    this.this$0.playOrRecord(this.this$0.getGroupInfo().streamId, String.valueOf(this.this$0.getGroupInfo().groupId), String.valueOf(this.this$0.getGroupInfo().deviceId), this.this$0.getGroupInfo().playUrl, false);
                }
                ret = true;
                break;
        }
        return ret;
    }
}
