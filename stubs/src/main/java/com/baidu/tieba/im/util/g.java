/* Host stand-in: the IM module's message id helper. The stand-in keeps the server's ids as the local ones. */
package com.baidu.tieba.im.util;

public class g {
    /** The local id of a message id from the server. */
    public static long bc(long serverMsgId) {
        return serverMsgId;
    }
}
