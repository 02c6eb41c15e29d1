package com.baidu.tieba.liveSdk.publisher;

/**
 * Receives mapped publisher status and error codes, plus a ping request.
 */
public interface OnStatusEventListener {
    void toPing();

    void onStatusReport(int status);

    void onErrorReport(int errorCode);
}
