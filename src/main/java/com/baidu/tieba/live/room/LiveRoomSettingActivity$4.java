package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

class LiveRoomSettingActivity$4 implements a.b {
    final /* synthetic */ LiveRoomSettingActivity this$0;

    LiveRoomSettingActivity$4(LiveRoomSettingActivity liveRoomSettingActivity) {
        this.this$0 = liveRoomSettingActivity;
    }

    @Override // com.baidu.tbadk.core.dialog.a.b
    public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
        dialog.dismiss();
        // Result 0 equals Activity.RESULT_CANCELED, so the caller sees no saved change.
        this.this$0.setResult(0);
        this.this$0.finish();
    }
}
