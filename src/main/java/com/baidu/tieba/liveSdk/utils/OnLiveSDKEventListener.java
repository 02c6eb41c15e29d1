/*
 * Listener contract that splits reports into a log channel and player and sender channels, each
 * with its own error, status and warning callbacks, plus an integer-keyed string value.
 */
package com.baidu.tieba.liveSdk.utils;

public interface OnLiveSDKEventListener {
    void onLogReport(String log);

    void onPlayerErrorReport(int errorCode);

    void onPlayerStatusReport(int status);

    void onPlayerWarningReport(int warningCode);

    void onSendValue(int i, String str);

    void onSenderErrorReport(int errorCode);

    void onSenderStatusReport(int status);

    void onSenderWarningReport(int warningCode);
}
