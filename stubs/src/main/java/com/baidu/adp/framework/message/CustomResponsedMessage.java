/* Host stand-in: a reply or broadcast inside the app, carrying any data. */
package com.baidu.adp.framework.message;

public class CustomResponsedMessage<T> extends ResponsedMessage<T> {
    private T data;

    public CustomResponsedMessage(int cmd) {
        super(cmd);
    }

    public CustomResponsedMessage(int cmd, T data) {
        super(cmd);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
