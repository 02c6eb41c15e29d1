/* Host stand-in: a listener of the host's editor bar's actions. */
package com.baidu.tbadk.editortools;

public interface b {
    void a(a action);
}
