/* Host stand-in: a request that goes over the long-lived socket as the bytes of the Wire message encode() builds. */
package com.baidu.adp.framework.message;

import com.baidu.adp.BdUniqueId;

public abstract class SocketMessage extends Message<Object> {
    public SocketMessage(int cmd) {
        super(cmd);
    }

    public SocketMessage(int cmd, BdUniqueId tag) {
        super(cmd, tag);
    }

    protected abstract Object encode();

    public byte[] toBytes() {
        Object body = encode();
        return body instanceof com.squareup.wire.Message ? ((com.squareup.wire.Message) body).toByteArray() : new byte[0];
    }
}
