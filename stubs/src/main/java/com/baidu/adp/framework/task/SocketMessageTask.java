/* Host stand-in: a socket cmd and the class its replies decode into. */
package com.baidu.adp.framework.task;

import com.baidu.adp.framework.message.SocketResponsedMessage;

public class SocketMessageTask extends MessageTask {
    private Class<? extends SocketResponsedMessage> responsedClass;
    private boolean needCompress;

    public SocketMessageTask(int cmd) {
        super(cmd);
    }

    public Class<? extends SocketResponsedMessage> getResponsedClass() {
        return responsedClass;
    }

    public void setResponsedClass(Class<? extends SocketResponsedMessage> responsedClass) {
        this.responsedClass = responsedClass;
    }

    public void j(boolean needCompress) {
        this.needCompress = needCompress;
    }
}
