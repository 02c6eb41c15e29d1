package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

class DiscardSettingsClickListener implements a.b {
    final LiveRoomSettingActivity activity;

    DiscardSettingsClickListener(LiveRoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.tbadk.core.dialog.a.b
    public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
        dialog.dismiss();
        // Result 0 equals Activity.RESULT_CANCELED, so the caller sees no saved change.
        this.activity.setResult(0);
        this.activity.finish();
    }
}
