/*
 * Relays a dialog button click to the settings view's confirm callback; it holds the view rather
 * than the callback, so whichever mConfirmCallBack is set when the click happens is the one that
 * runs.
 */
package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

/**
 * Forwards the dialog's confirm click to the view's callback.
 */
class SavePromptConfirmListener implements a.b {
    final LiveRoomSettingView view;

    SavePromptConfirmListener(LiveRoomSettingView view) {
        this.view = view;
    }

    public void onClick(a dialogInterface) {
        // When no callback is set, the click does nothing here.
        if (this.view.mConfirmCallBack != null) {
            this.view.mConfirmCallBack.onClick(dialogInterface);
        }
    }
}
