/*
 * Dialog button handler that leaves the room settings screen without saving: it dismisses the
 * dialog, sets a cancelled result and finishes the activity.
 */
package com.baidu.tieba.live.room;

import android.app.Activity;

import com.baidu.tbadk.core.dialog.a;

class DiscardSettingsClickListener implements a.b {
    final LiveRoomSettingActivity activity;

    DiscardSettingsClickListener(LiveRoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.tbadk.core.dialog.a.b
    public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
        dialog.dismiss();
        // The caller sees no saved change.
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}
