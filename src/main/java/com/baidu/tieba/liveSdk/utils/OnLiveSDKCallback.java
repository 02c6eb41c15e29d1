/*
 * Callback contract receiving log text, three-int events and integer-keyed string values.
 */
package com.baidu.tieba.liveSdk.utils;

public interface OnLiveSDKCallback {
    void onLogCallBack(String log);

    void onEventCallBack(int i, int i2, int i3);

    void onSendValue(int i, String str);
}
