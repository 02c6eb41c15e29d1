package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;
import com.baidu.tieba.R;

class LiveRoomSettingActivity$3 implements a.b {
    final /* synthetic */ LiveRoomSettingActivity this$0;

    LiveRoomSettingActivity$3(LiveRoomSettingActivity liveRoomSettingActivity) {
        this.this$0 = liveRoomSettingActivity;
    }

    @Override // com.baidu.tbadk.core.dialog.a.b
    public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
        dialog.dismiss();
        // The dialog is dismissed first, so an invalid name only shows a toast and nothing is
        // sent.
        if (!this.this$0.mView.checkLiveRoomNameValid()) {
            this.this$0.showToast(this.this$0.getPageContext().getString(R.string.group_step_name_error));
        } else {
            this.this$0.sendUpdateMessage();
        }
    }
}
