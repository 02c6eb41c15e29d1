/* Host stand-in: a reply that arrives over HTTP, decoded from the server's bytes. */
package com.baidu.adp.framework.message;

public class HttpResponsedMessage extends ResponsedMessage<Object> {
    public HttpResponsedMessage(int cmd) {
        super(cmd);
    }

    public void decodeInBackGround(int cmd, byte[] data) throws Exception {
    }
}
