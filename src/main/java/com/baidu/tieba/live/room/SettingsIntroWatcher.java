/*
 * Text watcher on the introduction field that drives the settings view's tip and change tracking.
 * onTextChanged updates the length tip only after SettingsIntroFocusListener has set
 * mRoomIntroHasFocus, and it scrolls the view once. afterTextChanged stores the trimmed text in
 * mLiveIntro, sets hasChanged when the text differs from mOrignLiveIntro, and refreshes the done
 * button. This watcher never sets hasChanged back to false, so typing the original text again does
 * not clear it.
 */
package com.baidu.tieba.live.room;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tieba.R;

/**
 * Watches the introduction field. It updates the length tip while focused and records edits that
 * differ from the loaded introduction.
 */
class SettingsIntroWatcher implements TextWatcher {
    final LiveRoomSettingView view;

    SettingsIntroWatcher(LiveRoomSettingView view) {
        this.view = view;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only reacts while the field has focus, so setting the text from code before focus shows
        // no tip.
        if (this.view.mRoomIntroHasFocus) {
            // It reads the widget instead of the s argument, so the count is the field's full
            // text: typing a fifth character after "abcd" shows 5.
            String contentText = String.valueOf(this.view.introduction_content.getText());
            if (!StringUtils.isNull(contentText)) {
                this.view.intro_text_tip_num.setText(String.valueOf(contentText.length()));
                this.view.introduction_info_tip.setVisibility(View.VISIBLE);
                this.view.showTextTip(this.view.introduction_content);
                // Scrolls to the fix view only once. After the first scroll the flag stays set,
                // and later edits never scroll again.
                if (!this.view.hasScrollToFixView) {
                    // The offset is the ds40 dimension, converted to pixels by the activity's
                    // resources.
                    this.view.scroll_view.scrollToView(this.view.fix, this.view.mActivity.getResources().getDimensionPixelSize(R.dimen.ds40));
                    this.view.hasScrollToFixView = true;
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
            if (!(this.view.mOrignLiveIntro == null || intro == null || this.view.mOrignLiveIntro.equals(intro.trim()))) {
                this.view.hasChanged = true;
            }
            this.view.mLiveIntro = intro.trim();
            // Runs after every non-null edit, whether or not anything was recorded.
            this.view.updateDoneButton();
        }
    }
}
