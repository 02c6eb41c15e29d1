/*
 * Click handler for the profile entry of the dialog held in mAtAndMuteDialog. It reads the
 * listener message saved in the activity's mClickedListenerMsg and sends a profile request for
 * that user.
 */
package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;

/**
 * Opens the profile of the listener whose message was clicked.
 */
class OpenListenerProfileClickListener implements View.OnClickListener {
    final LiveRoomChatActivity activity;

    OpenListenerProfileClickListener(LiveRoomChatActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Needs a clicked message with user info and a non-null name. Otherwise the click does
        // nothing and the dialog stays open.
        if (this.activity.mClickedListenerMsg != null && this.activity.mClickedListenerMsg.getUserInfo() != null && this.activity.mClickedListenerMsg.getUserInfo().getUserName() != null) {
            String userName = this.activity.mClickedListenerMsg.getUserInfo().getUserName();
            // The config gets the page activity, the user id, the checked name, a null fourth
            // argument and the "imgroup" tag. The code 2002003 is the same one the intro page uses
            // for profiles.
            this.activity.sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(this.activity.getActivity(), this.activity.mClickedListenerMsg.getUserInfo().getUserId(), userName, null, "imgroup")));
            // The dialog closes only after the profile request is sent.
            this.activity.mAtAndMuteDialog.dismiss();
        }
    }
}
