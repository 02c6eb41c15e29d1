/*
 * Callback that receives log lines emitted by the native engine.
 */
package com.baidu.tieba.liveSdk.utils;

public interface ILiveSDKLogListener {
    /**
     * 发送log 的回调函数
     */
    void sendLogMessage(String liveSDKLog);
}
