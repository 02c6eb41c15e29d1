package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.lib.util.StringUtils;

/**
 * Focus listener for the introduction field, mirroring the announcement one. mRoomIntroHasFocus
 * gates the watcher's onTextChanged.
 */
class LiveRoomSettingView$7 implements View.OnFocusChangeListener {
    final LiveRoomSettingView outer;

    LiveRoomSettingView$7(LiveRoomSettingView liveRoomSettingView) {
        this.outer = liveRoomSettingView;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.outer.mRoomIntroHasFocus = false;
            // 8 is View.GONE, so the length tip is hidden as soon as focus leaves.
            this.outer.introduction_info_tip.setVisibility(8);
            return;
        }
        this.outer.mRoomIntroHasFocus = true;
        String contentText = String.valueOf(this.outer.introduction_content.getText());
        // Empty text on focus shows no count, and the tip keeps its current visibility.
        if (!StringUtils.isNull(contentText)) {
            int textLenth = contentText.length();
            this.outer.intro_text_tip_num.setText(String.valueOf(textLenth));
            this.outer.introduction_info_tip.setVisibility(0);
            this.outer.showTextTip(this.outer.introduction_content);
        }
    }
}
