package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

/**
 * Forwards the dialog's confirm click to the view's callback.
 */
class LiveRoomSettingView$8 implements a.b {
    final LiveRoomSettingView outer;

    LiveRoomSettingView$8(LiveRoomSettingView liveRoomSettingView) {
        this.outer = liveRoomSettingView;
    }

    public void onClick(a dialogInterface) {
        // When no callback is set, the click does nothing here.
        if (this.outer.mConfirmCallBack != null) {
            this.outer.mConfirmCallBack.onClick(dialogInterface);
        }
    }
}
