package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;

/**
 * Opens the profile of the listener whose message was clicked.
 */
class LiveRoomChatActivity$21 implements View.OnClickListener {
    final LiveRoomChatActivity this$0;

    LiveRoomChatActivity$21(LiveRoomChatActivity liveRoomChatActivity) {
        this.this$0 = liveRoomChatActivity;
    }

    public void onClick(View v) {
        // Needs a clicked message with user info and a non-null name. Otherwise the click does
        // nothing and the dialog stays open.
        if (this.this$0.mClickedListenerMsg != null && this.this$0.mClickedListenerMsg.getUserInfo() != null && this.this$0.mClickedListenerMsg.getUserInfo().getUserName() != null) {
            String userName = this.this$0.mClickedListenerMsg.getUserInfo().getUserName();
            this.this$0.sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(this.this$0.getActivity(), this.this$0.mClickedListenerMsg.getUserInfo().getUserId(), userName, null, "imgroup")));
            // The dialog closes only after the profile request is sent.
            this.this$0.mAtAndMuteDialog.dismiss();
        }
    }
}
