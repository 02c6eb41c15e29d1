/*
 * Host stand-in: the host's editor bar: its tools in a row (built by Bk()), the actions they raise
 * (4 send) handed to the listeners registered per action code, and the actions sent to a tool.
 */
package com.baidu.tbadk.editortools;

import android.content.Context;
import android.util.SparseArray;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class k extends LinearLayout {
    public static final int ACTION_SEND = 4;
    private final List<y> tools = new ArrayList<>();
    private final SparseArray<b> listeners = new SparseArray<>();
    private List<Integer> launchers = new ArrayList<>();

    public k(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setBarMaxLauCount(int count) {
    }

    public void setMoreButtonAtEnd(boolean atEnd) {
    }

    public void setDeskBackgroundColorId(int colorRes) {
        setBackgroundResource(colorRes);
    }

    public void setMoreDeskBgColorId(int colorRes) {
    }

    /** Adds a tool. */
    public void b(y tool) {
        tools.add(tool);
    }

    /** Sends an action to the tool it is for. */
    public void b(a action) {
        y tool = ec(action.toolId);
        if (tool != null) {
            tool.a(action);
        }
    }

    /** The tools that get a launcher on the bar. */
    public void q(ArrayList<Integer> ids) {
        launchers = ids;
    }

    public y ec(int toolId) {
        for (y tool : tools) {
            if (tool.getToolId() == toolId) {
                return tool;
            }
        }
        return null;
    }

    /** Builds the bar: the tools' views in the order they were added, the input taking the free width. */
    public void Bk() {
        removeAllViews();
        for (y tool : tools) {
            if (tool.toolView != null) {
                addView(tool.toolView, new LayoutParams(tool.toolView instanceof android.widget.EditText ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, tool.toolView instanceof android.widget.EditText ? 1 : 0));
            }
        }
    }

    public void a(int code, b listener) {
        listeners.put(code, listener);
    }

    /** A tool raises an action: it goes to the listener of its code. */
    public void raise(a action) {
        b listener = listeners.get(action.code);
        if (listener != null) {
            listener.a(action);
        }
    }
}
