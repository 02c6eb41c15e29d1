/*
 * Negative error codes from the native push engine, grouped by the operation that failed: options,
 * init, connect, start, pause, resume, stop, shutdown and audio. Values -3 to -8 coincide with
 * Constants error codes, so the status wrapper handles them in those branches. Codes -1, -2, -9,
 * -10, -13, -14 and -17 reach its default branch and are only logged.
 */
package com.baidu.tieba.liveSdk.publisher;

/**
 * <p/>
 * 推流器的错误码
 */
public class TBLPublisherErrorCode {
    public static final int TBLPublisherErrorCode_SET_RTMP_OPTIOM_ERROR = -1; //设置option 错误
    public static final int TBLPublisherErrorCode_SET_RTMP_OPTIOM_ERROR_STATUS = -2;
    public static final int TBLPublisherErrorCode_INIT_ERROR_STATUS = -3;
    public static final int TBLPublisherErrorCode_CONNECT_RTMP_ERROR = -4;  // 连接错误
    public static final int TBLPublisherErrorCode_CONNECT_RTMP_ERROR_STATUS = -5; // 连接的时候状态不对
    public static final int TBLPublisherErrorCode_FIRST_DATA_INIT_ERROR = -6; // 连接的时候初始化编码器第一次数据错误
    public static final int TBLPublisherErrorCode_FIRST_DATA_SEND_ERROR = -7; // 连接的时候发第一次数据错误
    public static final int TBLPublisherErrorCode_START_ERROR_STATUS = -8; // start状态错误
    public static final int TBLPublisherErrorCode_PAUSE_CMD_SEND_ERROR = -9; // 暂停的时候发送数据错误
    public static final int TBLPublisherErrorCode_PAUSE_ERROR_STATUS = -10; // 暂停的时候状态错误
    public static final int TBLPublisherErrorCode_RESUME_CMD_SEND_ERROR = -11; // resume 的时候发送数据错误
    public static final int TBLPublisherErrorCode_RESUME_ERROR_STATUS = -12; // resume 的时候状态不对
    public static final int TBLPublisherErrorCode_STOP_ERROR_STATUS = -13; // stop 的时候状态不对
    public static final int TBLPublisherErrorCode_SHUTDOWN_ERROR_STATUS = -14; // shutdown 的时候状态不对
    /**
     * Together with -16, -12 and -11, this code is forwarded as Constants.ERROR_CONNECT_START_PUB.
     */
    public static final int TBLPublisherErrorCode_RTMP_ERROR = -15; // rtmp链接发生错误
    public static final int TBLPublisherErrorCode_START_AUDIO_ERROR = -16; // rtmp start 开启音频监听失败
    public static final int TBLPublisherErrorCode_PAUSE_AUDIO_ERROR = -17;
}
