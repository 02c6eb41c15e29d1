package com.baidu.tieba.live.room;

import android.view.View;

import com.baidu.adp.lib.util.StringUtils;

/**
 * Focus listener for the announcement field. The flag it sets is read elsewhere in the view, so it
 * must track focus in both directions.
 */
class LiveRoomSettingView$5 implements View.OnFocusChangeListener {
    final LiveRoomSettingView outer;

    LiveRoomSettingView$5(LiveRoomSettingView liveRoomSettingView) {
        this.outer = liveRoomSettingView;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.outer.mRoomAnnouceHasFocus = false;
            // 8 is View.GONE, so the length tip only shows while the field is focused.
            this.outer.announcement_info_tip.setVisibility(8);
            return;
        }
        this.outer.mRoomAnnouceHasFocus = true;
        String contentText = String.valueOf(this.outer.announcement_content.getText());
        // When StringUtils.isNull rejects the text, the tip keeps whatever visibility it already
        // had.
        if (!StringUtils.isNull(contentText)) {
            int textLenth = contentText.length();
            this.outer.announce_text_tip_num.setText(String.valueOf(textLenth));
            this.outer.announcement_info_tip.setVisibility(0);
            this.outer.showTextTip(this.outer.announcement_content);
        }
    }
}
