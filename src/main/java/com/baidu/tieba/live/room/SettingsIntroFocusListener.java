/*
 * Tracks focus on the introduction field for the settings view. Leaving the field sets
 * mRoomIntroHasFocus false and hides the tip. Entering it sets the flag true and, when the text
 * passes StringUtils.isNull, shows the current length in the tip and calls showTextTip.
 * SettingsIntroWatcher reads the flag set here to decide whether later edits update the tip.
 */
package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.lib.util.StringUtils;

/**
 * Focus listener for the introduction field, mirroring the announcement one. mRoomIntroHasFocus
 * gates the watcher's onTextChanged.
 */
class SettingsIntroFocusListener implements View.OnFocusChangeListener {
    final LiveRoomSettingView view;

    SettingsIntroFocusListener(LiveRoomSettingView view) {
        this.view = view;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.view.mRoomIntroHasFocus = false;
            // The length tip is hidden as soon as focus leaves.
            this.view.introduction_info_tip.setVisibility(View.GONE);
            return;
        }
        this.view.mRoomIntroHasFocus = true;
        String contentText = String.valueOf(this.view.introduction_content.getText());
        // Empty text on focus shows no count, and the tip keeps its current visibility.
        if (!StringUtils.isNull(contentText)) {
            this.view.intro_text_tip_num.setText(String.valueOf(contentText.length()));
            this.view.introduction_info_tip.setVisibility(View.VISIBLE);
            this.view.showTextTip(this.view.introduction_content);
        }
    }
}
