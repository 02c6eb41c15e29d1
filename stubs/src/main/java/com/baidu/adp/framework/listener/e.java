/* Host stand-in: listener for socket replies. */
package com.baidu.adp.framework.listener;

import com.baidu.adp.framework.message.SocketResponsedMessage;

public abstract class e extends MessageListener<SocketResponsedMessage> {
    public e(int cmd) {
        super(cmd);
    }

    public e(int cmd, boolean selfListener) {
        super(cmd, selfListener);
    }
}
