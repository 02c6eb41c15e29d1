/* Host stand-in: the editor bar's picture tool (tool 5); its button raises action 14, picking a picture. */
package com.baidu.tbadk.editortools.imagetool;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import com.baidu.tbadk.editortools.a;
import com.baidu.tbadk.editortools.k;
import com.baidu.tbadk.editortools.y;

public class i extends y {
    public static final int TOOL_ID = 5;

    public i(Context context, int type) {
        this.toolId = TOOL_ID;
        Button button = new Button(context);
        button.setText("+");
        button.setOnClickListener(v -> {
            ViewGroup bar = (ViewGroup) v.getParent();
            if (bar instanceof k) {
                ((k) bar).raise(new a(14, TOOL_ID, null));
            }
        });
        this.toolView = button;
    }
}
