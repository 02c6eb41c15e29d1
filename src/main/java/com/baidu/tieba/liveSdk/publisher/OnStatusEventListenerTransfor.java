/*
 * Adapts raw native status and error codes into the smaller set the app listener handles. Statuses
 * pass through except shutdown, and errors collapse to ERROR_CONNECT_START_PUB or
 * ERROR_CONNECT_PREPARE. Unrecognised codes are logged and never forwarded.
 */
package com.baidu.tieba.liveSdk.publisher;

import android.util.Log;

public class OnStatusEventListenerTransfor implements OnStatusEventListener {
    private OnStatusEventListener parent;

    public OnStatusEventListenerTransfor(OnStatusEventListener onStatusEventListener) {
        this.parent = onStatusEventListener;
    }

    @Override
    public void onStatusReport(int code) {

        // Values 0 to 5 pass unchanged and 6 becomes 0, so the parent never sees a shutdown
        // status. Any other value is set to the -1 sentinel and dropped, e.g. 9 logs an error and
        // no callback fires.
        switch (code) {
            case Constants.LiveSenderStatus_IDEL:
            case Constants.LiveSenderStatus_INITED:
            case Constants.LiveSenderStatus_CONNECTED:
            case Constants.LiveSenderStatus_RUNNING:
            case Constants.LiveSenderStatus_PAUSE:
            case Constants.LiveSenderStatus_STOP:
                break;
            case Constants.LiveSenderStatus_STUTDOWN:
                code = Constants.LiveSenderStatus_IDEL;
                break;
            default:
                Log.e(OnStatusEventListenerTransfor.class.getSimpleName(), "状态返回值没有处理");
                code = -1;
        }
        if (code != -1) {
            this.parent.onStatusReport(code);
        }
    }

    @Override
    public void onErrorReport(int errorCode) {
        // Zero means "no mapping"; it stays 0 for unmatched codes, which suppresses the forward
        // below.
        int mappedCode = 0;
        // For example, -16 or -7 map to -2, and -3 maps to -1. The -3 to -8 cases also catch
        // TBLPublisherErrorCode values with the same numbers, while -1, -2, -9, -10, -13, -14 and
        // -17 fall to default.
        switch (errorCode) {
            case TBLPublisherErrorCode.TBLPublisherErrorCode_START_AUDIO_ERROR:
            case TBLPublisherErrorCode.TBLPublisherErrorCode_RTMP_ERROR:
            case TBLPublisherErrorCode.TBLPublisherErrorCode_RESUME_ERROR_STATUS:
            case TBLPublisherErrorCode.TBLPublisherErrorCode_RESUME_CMD_SEND_ERROR:
            case Constants.ERROR_OPEN_CONNECTION:
            case Constants.ERROR_TOKEN_EXPIRED: // token 过期
            case Constants.ERROR_START_AUDIO_RECORDER_FAILED:
                // 启动录音机引擎失败
            case Constants.ERROR_CREATE_AUDIO_RECORDER_FAILED:
                // 创建录音引擎失败
            case Constants.ERROR_RELEASE_ENGINE_FAILED:
                mappedCode = Constants.ERROR_CONNECT_START_PUB;
                break;
            case Constants.ERROR_CREATE_ENGINE_FAILED:
                mappedCode = Constants.ERROR_CONNECT_PREPARE; // 引擎出错转化成连接失败
                break;
            default:
                Log.e(OnStatusEventListenerTransfor.class.getSimpleName(), "状态返回错误没有处理" + errorCode);
                break;
        }

        // Code -4 also asks the parent to ping, and that happens before its mapped -2 error is
        // reported.
        if (errorCode == Constants.ERROR_RELEASE_ENGINE_FAILED) {
            this.parent.toPing();
        }
        if (mappedCode != 0) {
            this.parent.onErrorReport(mappedCode);
        }


    }

    @Override
    public void toPing() {
        // Pings only flow outward to the parent; calling it on the wrapper throws.
        throw new UnsupportedOperationException("native 不要主动调用");
    }

}
