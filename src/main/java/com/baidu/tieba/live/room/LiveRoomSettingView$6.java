package com.baidu.tieba.live.room;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tieba.R;

/**
 * Watches the introduction field. It updates the length tip while focused and records edits that
 * differ from the loaded introduction.
 */
class LiveRoomSettingView$6 implements TextWatcher {
    final LiveRoomSettingView outer;

    LiveRoomSettingView$6(LiveRoomSettingView liveRoomSettingView) {
        this.outer = liveRoomSettingView;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only reacts while the field has focus, so setting the text from code before focus shows
        // no tip.
        if (this.outer.mRoomIntroHasFocus) {
            String contentText = String.valueOf(this.outer.introduction_content.getText());
            if (!StringUtils.isNull(contentText)) {
                int textLenth = contentText.length();
                this.outer.intro_text_tip_num.setText(String.valueOf(textLenth));
                this.outer.introduction_info_tip.setVisibility(0);
                this.outer.showTextTip(this.outer.introduction_content);
                // Scrolls to the fix view only once. After the first scroll the flag stays set,
                // and later edits never scroll again.
                if (!this.outer.hasScrollToFixView) {
                    this.outer.scroll_view.scrollToView(this.outer.fix, this.outer.mActivity.getResources().getDimensionPixelSize(R.dimen.ds40));
                    this.outer.hasScrollToFixView = true;
                }
            }
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
        if (s != null) {
            String intro = String.valueOf(s);
            // hasChanged is not set while the original is null or the trimmed text equals it;
            // mLiveIntro always follows the field.
            if (!(this.outer.mOrignLiveIntro == null || intro == null || this.outer.mOrignLiveIntro.equals(intro.trim()))) {
                this.outer.hasChanged = true;
            }
            this.outer.mLiveIntro = intro.trim();
            // Runs after every non-null edit, whether or not anything was recorded.
            this.outer.updateDoneButton();
        }
    }
}
