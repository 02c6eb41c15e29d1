/* Host stand-in: a message handled inside the app by a CustomMessageTask. */
package com.baidu.adp.framework.message;

import com.baidu.adp.BdUniqueId;

public class CustomMessage<T> extends Message<T> {
    private T data;

    public CustomMessage(int cmd) {
        super(cmd);
    }

    public CustomMessage(int cmd, T data) {
        super(cmd);
        this.data = data;
    }

    public CustomMessage(int cmd, BdUniqueId tag) {
        super(cmd, tag);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
