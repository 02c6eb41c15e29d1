/*
 * Shared integer codes for the live publisher: non-negative sender states, and negative error
 * codes that the status wrapper folds into the two connection errors.
 */
package com.baidu.tieba.liveSdk.publisher;

/**
 * <p/>
 * Constants of TBPublisher
 */
public class Constants {
    /**
     * Sender states 0 to 6 as reported by native code; the wrapper passes 0 to 5 through and
     * reports 6 as 0.
     */
    public static final int LiveSenderStatus_IDEL = 0;
    public static final int LiveSenderStatus_INITED = 1;
    public static final int LiveSenderStatus_CONNECTED = 2;
    public static final int LiveSenderStatus_RUNNING = 3;
    public static final int LiveSenderStatus_PAUSE = 4;
    public static final int LiveSenderStatus_STOP = 5;
    public static final int LiveSenderStatus_STUTDOWN = 6;

    /**
     * Error codes -1 to -8 share numbers with TBLPublisherErrorCode entries, so a native -8 takes
     * the ERROR_OPEN_CONNECTION branch in the wrapper.
     */
    public static final int ERROR_INVALID_OPERATION = -100;
    public static final int ERROR_CONNECT_PREPARE = -1; // 连接错误
    public static final int ERROR_CONNECT_START_PUB = -2; // 启动直播失败
    public static final int ERROR_CREATE_ENGINE_FAILED = -3;  //创建引擎失败
    public static final int ERROR_RELEASE_ENGINE_FAILED = -4;
    public static final int ERROR_CREATE_AUDIO_RECORDER_FAILED = -5;
    public static final int ERROR_START_AUDIO_RECORDER_FAILED = -6;
    public static final int ERROR_TOKEN_EXPIRED = -7; // token过期
    public static final int ERROR_OPEN_CONNECTION = -8;
}
