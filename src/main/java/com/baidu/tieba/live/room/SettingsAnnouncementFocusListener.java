/*
 * Keeps the settings view's announcement focus flag and length tip in step with focus on the
 * announcement field. Losing focus clears the flag and hides the tip. Gaining focus sets the flag
 * and, when the text passes the StringUtils.isNull check, writes the character count into the tip,
 * shows it and passes the field to showTextTip.
 */
package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.lib.util.StringUtils;

/**
 * Focus listener for the announcement field. The flag it sets is read elsewhere in the view, so it
 * must track focus in both directions.
 */
class SettingsAnnouncementFocusListener implements View.OnFocusChangeListener {
    final LiveRoomSettingView view;

    SettingsAnnouncementFocusListener(LiveRoomSettingView view) {
        this.view = view;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.view.mRoomAnnouceHasFocus = false;
            // The length tip only shows while the field is focused.
            this.view.announcement_info_tip.setVisibility(View.GONE);
            return;
        }
        this.view.mRoomAnnouceHasFocus = true;
        String contentText = String.valueOf(this.view.announcement_content.getText());
        // When StringUtils.isNull rejects the text, the tip keeps whatever visibility it already
        // had.
        if (!StringUtils.isNull(contentText)) {
            // The count is the String length in UTF-16 units, so "abc" shows 3.
            this.view.announce_text_tip_num.setText(String.valueOf(contentText.length()));
            this.view.announcement_info_tip.setVisibility(View.VISIBLE);
            this.view.showTextTip(this.view.announcement_content);
        }
    }
}
