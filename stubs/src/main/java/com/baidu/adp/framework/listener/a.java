/* Host stand-in: one listener for a request that may go over HTTP (first cmd) or the socket (second cmd). */
package com.baidu.adp.framework.listener;

import com.baidu.adp.framework.message.ResponsedMessage;

public abstract class a extends MessageListener<ResponsedMessage<?>> {
    private final int socketCmd;

    public a(int httpCmd, int socketCmd) {
        super(httpCmd);
        this.socketCmd = socketCmd;
    }

    public int getSocketCmd() {
        return socketCmd;
    }
}
