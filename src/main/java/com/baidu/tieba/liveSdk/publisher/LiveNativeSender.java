/*
 * Java side of a native push-stream engine: native methods drive the engine, and the engine calls
 * back into this object with status codes and log lines. Status callbacks arrive on a native
 * thread, are moved onto the Handler's thread and go through an OnStatusEventListenerTransfor
 * before reaching the caller's listener. Log callbacks go straight to the log listener on the
 * calling thread.
 */
package com.baidu.tieba.liveSdk.publisher;

import android.os.Handler;

import com.baidu.tieba.liveSdk.utils.ILiveSDKLogListener;

/**
 * 视频直播native推流引擎包装
 *
 */
public class LiveNativeSender {
    private OnStatusEventListenerTransfor mStatusEventListener;
    private ILiveSDKLogListener mLiveLogListener;

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this sender, so
     * status callbacks run on that thread, and construction needs a thread with a Looper.
     */
    private Handler mHandler = new Handler();

    /**
     * Each call replaces the listener with a fresh wrapper; passing null still creates a wrapper,
     * so later reports would fail when forwarded.
     */
    public void setOnStatusEventListner(OnStatusEventListener listener) {
        this.mStatusEventListener = new OnStatusEventListenerTransfor(listener);
    }

    /**
     * native 调用这个方法时，这个方法运行在native的线程中
     */
    public void statusEventListener(final int status) {
        if (this.mStatusEventListener != null) {
            // The listener is read once here, so a report already posted still goes to the
            // listener set at posting time even if it is replaced before the Runnable runs.
            final OnStatusEventListenerTransfor listener = this.mStatusEventListener;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Sign picks the path: 3 goes to onStatusReport, -7 goes to onErrorReport.
                    if (status >= 0) {
                        listener.onStatusReport(status);
                    } else {
                        //负值为错误
                        listener.onErrorReport(status);
                    }
                }
            });

        }
    }

    public void setLiveSDKLogListener(ILiveSDKLogListener listener) {
        mLiveLogListener = listener;
    }

    /**
     * native_log的回调函数
     *
     * @param message log
     */
    public void liveSDKLog_callback(String message) {
        // Null messages or a missing listener are dropped silently, and delivery happens on the
        // native thread without posting.
        if (message != null && mLiveLogListener != null) {
            mLiveLogListener.sendLogMessage(message);
        }

    }

    public native void shutdown();

    public native void init();

    public native boolean connect(String url);

    public native void setAudioParams(int bitPerSample, int channelCount);

    public native void start();

    public native void stop();

    public native void pause();

    public native void resume();

    /**
     * The flag presumably resets the native running total after reading; that behaviour lives in
     * the native code.
     */
    public native int getTrafficSize(boolean clearAccumulateValue);

    public native void setOptions(String key, String value);
}
