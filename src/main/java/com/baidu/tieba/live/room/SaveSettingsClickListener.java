/*
 * Dialog click handler that dismisses the dialog, asks the settings view whether the room name is
 * valid, and then either shows the name error toast or has the activity send its update.
 */
package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;
import com.baidu.tieba.R;

class SaveSettingsClickListener implements a.b {
    final LiveRoomSettingActivity activity;

    SaveSettingsClickListener(LiveRoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override // com.baidu.tbadk.core.dialog.a.b
    public void onClick(com.baidu.tbadk.core.dialog.a dialog) {
        dialog.dismiss();
        // The dialog is dismissed first, so an invalid name only shows a toast and nothing is
        // sent.
        if (!this.activity.mView.checkLiveRoomNameValid()) {
            this.activity.showToast(this.activity.getPageContext().getString(R.string.group_step_name_error));
        } else {
            // This branch runs only when the view reports a valid name. The rule lives in the
            // view, so this listener never reads the text itself.
            this.activity.sendUpdateMessage();
        }
    }
}
