package com.baidu.tieba.live.room;

import com.baidu.tbadk.core.dialog.a;

/**
 * Forwards the dialog's cancel click to the view's callback.
 */
class LiveRoomSettingView$9 implements a.b {
    final LiveRoomSettingView outer;

    LiveRoomSettingView$9(LiveRoomSettingView liveRoomSettingView) {
        this.outer = liveRoomSettingView;
    }

    public void onClick(a dialogInterface) {
        // When no callback is set, the click does nothing here.
        if (this.outer.mCancelCallBack != null) {
            this.outer.mCancelCallBack.onClick(dialogInterface);
        }
    }
}
