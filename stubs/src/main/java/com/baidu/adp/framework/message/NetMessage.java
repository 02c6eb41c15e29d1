/*
 * Host stand-in: a request that may go over HTTP or the socket. Its cmd is the HTTP cmd; the message
 * bus sends it over HTTP when that cmd has an HTTP task, else over the socket under its socket cmd.
 */
package com.baidu.adp.framework.message;

import java.util.Map;

public abstract class NetMessage extends Message<Object> {
    private final int socketCmd;

    public NetMessage(int httpCmd, int socketCmd) {
        super(httpCmd);
        this.socketCmd = socketCmd;
    }

    public int getSocketCmd() {
        return socketCmd;
    }

    /** The request: over HTTP a Map of its form parameters, over the socket a Wire message. */
    protected abstract Object encode(boolean isHttp);

    @SuppressWarnings("unchecked")
    public Map<String, String> getParams() {
        return (Map<String, String>) encode(true);
    }

    public byte[] toBytes() {
        return ((com.squareup.wire.Message) encode(false)).toByteArray();
    }
}
