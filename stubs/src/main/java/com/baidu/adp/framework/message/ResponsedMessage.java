/* Host stand-in: the base of every reply the host's message bus dispatches to listeners. */
package com.baidu.adp.framework.message;

public abstract class ResponsedMessage<T> {
    private final int cmd;
    private int error;
    private String errorString;
    private Message<?> orginalMessage;

    public ResponsedMessage(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

    public boolean hasError() {
        return error != 0;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public String getErrorString() {
        return errorString;
    }

    public void setErrorString(String errorString) {
        this.errorString = errorString;
    }

    public Message<?> getOrginalMessage() {
        return orginalMessage;
    }

    public void setOrginalMessage(Message<?> orginalMessage) {
        this.orginalMessage = orginalMessage;
    }
}
