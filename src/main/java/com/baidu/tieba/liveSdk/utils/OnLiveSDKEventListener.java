package com.baidu.tieba.liveSdk.utils;

/**
 * Listener that receives reports split into player and sender errors, statuses and warnings.
 */
public interface OnLiveSDKEventListener {
    void onLogReport(String str);

    void onPlayerErrorReport(int i);

    void onPlayerStatusReport(int i);

    void onPlayerWarningReport(int i);

    void onSendValue(int i, String str);

    void onSenderErrorReport(int i);

    void onSenderStatusReport(int i);

    void onSenderWarningReport(int i);
}
