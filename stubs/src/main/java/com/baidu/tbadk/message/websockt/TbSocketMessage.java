/* Host stand-in: the base of the plug-in's socket requests. */
package com.baidu.tbadk.message.websockt;

import com.baidu.adp.framework.message.SocketMessage;

public abstract class TbSocketMessage extends SocketMessage {
    public TbSocketMessage(int cmd) {
        super(cmd);
    }
}
