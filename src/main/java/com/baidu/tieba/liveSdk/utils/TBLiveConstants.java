/*
 * Defines int codes for a live-streaming SDK: negative error and warning codes, command, event and
 * status values, and a log id. Fields are sorted by name, not value, so related codes sit in
 * numeric bands that the comments below trace. All are compile-time constants, which Java copies
 * into every class that reads them, so a changed value reaches a caller only after that caller is
 * recompiled.
 */
package com.baidu.tieba.liveSdk.utils;

public class TBLiveConstants {
    /**
     * The -1000 band holds -1001 to -1003 here, and the pause and resume command-send errors
     * further on at -1101 and -1102.
     */
    public static final int ErrorCode_ADD_LIVESDK_FAIL = -1001;
    /**
     * Codec errors run -3000 to -3005, with -3000 the general case and -3004 and -3005 for first
     * data.
     */
    public static final int ErrorCode_CODEC_ERROR = -3000;
    public static final int ErrorCode_CODEC_OPEN_DECODE_FAIL = -3002;
    public static final int ErrorCode_CODEC_OPEN_ENCODE_FAIL = -3001;
    public static final int ErrorCode_CODEC_PARSE_SPCINFO = -3003;
    /**
     * Codes -501 to -508 are the status-suffixed errors, ordered set option, init, connect, start,
     * pause, resume, stop, shutdown.
     */
    public static final int ErrorCode_CONNECT_ERROR_STATUS = -503;
    /**
     * The -100s band mixes RTMP connection failures (-102, -110, -121 to -123) with operation
     * errors -101 and -103 to -106.
     */
    public static final int ErrorCode_CONNECT_RTMP_CLOSE = -110;
    public static final int ErrorCode_CONNECT_RTMP_CONNECT_FAIL = -122;
    public static final int ErrorCode_CONNECT_RTMP_ERROR = -102;
    public static final int ErrorCode_CONNECT_RTMP_HADNSHKE_FAIL = -121;
    public static final int ErrorCode_CONNECT_RTMP_STREAM_FAIL = -123;
    public static final int ErrorCode_FIRST_DATA_INIT_ERROR = -3004;
    public static final int ErrorCode_FIRST_DATA_SEND_ERROR = -3005;
    public static final int ErrorCode_INIT_ERROR_STATUS = -502;
    public static final int ErrorCode_MEMORY_FAILURE = -1003;
    public static final int ErrorCode_PAUSE_CMD_SEND_ERROR = -1101;
    public static final int ErrorCode_PAUSE_ERROR = -105;
    public static final int ErrorCode_PAUSE_ERROR_STATUS = -505;
    public static final int ErrorCode_RESUME_CMD_SEND_ERROR = -1102;
    public static final int ErrorCode_RESUME_ERROR = -106;
    public static final int ErrorCode_RESUME_ERROR_STATUS = -506;
    public static final int ErrorCode_RTMP_NET_ERROR = -1002;
    public static final int ErrorCode_SET_RTMP_OPTIOM_ERROR = -101;
    public static final int ErrorCode_SET_RTMP_OPTIOM_ERROR_STATUS = -501;
    public static final int ErrorCode_SHUTDOWN_ERROR_STATUS = -508;
    /**
     * SLES errors fill -2000 to -2016 without gaps, -2000 being the general one; player exit sits
     * apart at -2201.
     */
    public static final int ErrorCode_SLES_BUFFER_INSUFFICIENT = -2007;
    public static final int ErrorCode_SLES_CONTENT_CORRUPTED = -2008;
    public static final int ErrorCode_SLES_CONTENT_NOT_FOUND = -2010;
    public static final int ErrorCode_SLES_CONTENT_UNSUPPORTED = -2009;
    public static final int ErrorCode_SLES_CONTROL_LOST = -2016;
    public static final int ErrorCode_SLES_ERROR = -2000;
    public static final int ErrorCode_SLES_FEATURE_UNSUPPORTED = -2012;
    public static final int ErrorCode_SLES_INTERNAL_ERROR = -2013;
    public static final int ErrorCode_SLES_IO_ERROR = -2006;
    public static final int ErrorCode_SLES_MEMORY_FAILURE = -2003;
    public static final int ErrorCode_SLES_OPERATION_ABORTED = -2015;
    public static final int ErrorCode_SLES_PARAMETER_INVALID = -2002;
    public static final int ErrorCode_SLES_PERMISSION_DENIED = -2011;
    public static final int ErrorCode_SLES_PLAYER_EXIT = -2201;
    public static final int ErrorCode_SLES_PRECONDITIONS_VIOLATED = -2001;
    public static final int ErrorCode_SLES_RESOURCE_ERROR = -2004;
    public static final int ErrorCode_SLES_RESOURCE_LOST = -2005;
    public static final int ErrorCode_SLES_UNKNOWN_ERROR = -2014;
    public static final int ErrorCode_START_ERROR = -103;
    public static final int ErrorCode_START_ERROR_STATUS = -504;
    public static final int ErrorCode_START_RECEIVE_ERROR = -104;
    public static final int ErrorCode_STOP_ERROR_STATUS = -507;
    public static final int LIVE_INFO_LOG_ID = 16001;
    /**
     * Commands are consecutive from 32791; by value: INIT, PREPARESTART, BEGINSTART, PAUSE,
     * RESUME, STOP, EXIT.
     */
    public static final int LiveCMD_BEGINSTART = 32793;
    public static final int LiveCMD_EXIT = 32797;
    public static final int LiveCMD_INIT = 32791;
    public static final int LiveCMD_PAUSE = 32794;
    public static final int LiveCMD_PREPARESTART = 32792;
    public static final int LiveCMD_RESUME = 32795;
    public static final int LiveCMD_STOP = 32796;
    /**
     * Events run 13031 to 13034, HANDSHAKE first, then CONNECT, STREAM and REVEIVE_AUDIO_DATA.
     */
    public static final int LiveEvent_RTMP_CONNECT = 13032;
    public static final int LiveEvent_RTMP_HANDSHAKE = 13031;
    public static final int LiveEvent_RTMP_REVEIVE_AUDIO_DATA = 13034;
    public static final int LiveEvent_RTMP_STREAM = 13033;
    /**
     * Statuses cover 0 to 7; by value: IDEL, INITED, CONNECTED, RUNNING, PAUSE, STOP, STUTDOWN,
     * WAIT.
     */
    public static final int LiveStatus_CONNECTED = 2;
    public static final int LiveStatus_IDEL = 0;
    public static final int LiveStatus_INITED = 1;
    public static final int LiveStatus_PAUSE = 4;
    public static final int LiveStatus_RUNNING = 3;
    public static final int LiveStatus_STOP = 5;
    public static final int LiveStatus_STUTDOWN = 6;
    public static final int LiveStatus_WAIT = 7;
    /**
     * Warnings are negative like errors; the two codec rate warnings sit at -3201 and -3202,
     * beside the -3000 codec errors, and the RTMP block warning at -10001.
     */
    public static final int WarningCode_CODEC_DATA_DECODE_RATE = -3202;
    public static final int WarningCode_CODEC_DATA_ENCODE_RATE = -3201;
    public static final int WarningCode_RTMP_BLOCK = -10001;
}
