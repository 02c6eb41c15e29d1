/* Host stand-in: the editor bar's send button (tool 4); it raises action 4, sending the input's text. */
package com.baidu.tbadk.editortools.sendtool;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import com.baidu.tbadk.editortools.k;
import com.baidu.tbadk.editortools.y;

public class a extends y {
    public static final int TOOL_ID = 4;

    public a(Context context) {
        this.toolId = TOOL_ID;
        Button button = new Button(context);
        button.setOnClickListener(v -> {
            ViewGroup bar = (ViewGroup) v.getParent();
            if (bar instanceof k) {
                ((k) bar).raise(new com.baidu.tbadk.editortools.a(k.ACTION_SEND, TOOL_ID, null));
            }
        });
        this.toolView = button;
    }

    public void setText(int textRes) {
        ((Button) toolView).setText(textRes);
    }
}
