/* Host stand-in: the editor bar's text input (tool 3). */
package com.baidu.tbadk.editortools.inputtool;

import android.content.Context;
import android.widget.EditText;

import com.baidu.tbadk.editortools.y;

public class a extends y {
    public static final int TOOL_ID = 3;

    public interface c {
        void onNeedClearInputContent(String content);
    }

    private c clearListener;

    public a(Context context, boolean showEmotion) {
        this.toolId = TOOL_ID;
        this.toolView = new EditText(context);
    }

    public void setIsOnlyLocalEmotion(boolean onlyLocal) {
    }

    public void b(c listener) {
        this.clearListener = listener;
    }

    /** Sets the input's text: through the page's listener when it set one. */
    public void setContent(String content) {
        if (clearListener != null) {
            clearListener.onNeedClearInputContent(content);
        } else {
            ((EditText) toolView).setText(content);
        }
    }
}
