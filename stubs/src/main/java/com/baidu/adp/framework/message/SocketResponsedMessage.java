/* Host stand-in: a reply that arrives over the long-lived socket, decoded from the server's bytes. */
package com.baidu.adp.framework.message;

public abstract class SocketResponsedMessage extends ResponsedMessage<Object> {
    public SocketResponsedMessage(int cmd) {
        super(cmd);
    }

    public abstract void decodeInBackGround(int cmd, byte[] data) throws Exception;
}
