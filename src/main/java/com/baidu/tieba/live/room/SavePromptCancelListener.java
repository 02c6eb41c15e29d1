/*
 * Relays a dialog button click to the settings view's cancel callback, reading mCancelCallBack at
 * click time so a callback set after this listener was built is still the one called.
 */
package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

/**
 * Forwards the dialog's cancel click to the view's callback.
 */
class SavePromptCancelListener implements a.b {
    final LiveRoomSettingView view;

    SavePromptCancelListener(LiveRoomSettingView view) {
        this.view = view;
    }

    public void onClick(a dialogInterface) {
        // When no callback is set, the click does nothing here.
        if (this.view.mCancelCallBack != null) {
            this.view.mCancelCallBack.onClick(dialogInterface);
        }
    }
}
