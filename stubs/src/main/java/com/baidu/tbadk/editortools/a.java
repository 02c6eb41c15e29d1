/* Host stand-in: an action of the host's editor bar: its code, the tool it is for, and its data. */
package com.baidu.tbadk.editortools;

public class a {
    public final int code;
    public final int toolId;
    public final Object data;

    public a(int code, int toolId, Object data) {
        this.code = code;
        this.toolId = toolId;
        this.data = data;
    }
}
