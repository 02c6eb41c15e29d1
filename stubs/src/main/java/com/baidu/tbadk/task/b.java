/* Host stand-in: the app's socket task. */
package com.baidu.tbadk.task;

import com.baidu.adp.framework.task.SocketMessageTask;

public class b extends SocketMessageTask {
    public b(int cmd) {
        super(cmd);
    }
}
