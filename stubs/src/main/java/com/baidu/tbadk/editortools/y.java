/* Host stand-in: one tool of the host's editor bar: its view, its id and its launcher's place and icon. */
package com.baidu.tbadk.editortools;

import android.view.View;

public class y {
    public View toolView;
    public int launcherPriority;
    public int launcherIcon;
    protected int toolId;

    public int getToolId() {
        return toolId;
    }

    /** An action of the editor bar meant for this tool. */
    public void a(a action) {
    }
}
