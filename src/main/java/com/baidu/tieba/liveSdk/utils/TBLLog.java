/*
 * Level-gated wrapper over android.util.Log. A single static threshold, shared by every caller,
 * decides which of the five methods actually write. A call logs only when its own level is at or
 * above the threshold.
 */
package com.baidu.tieba.liveSdk.utils;

import android.util.Log;

/**
 * 统一SDK的log管理 可以选择log的级别
 */
public class TBLLog {

    /**
     * Verbose has the lowest number, so by default every message is written.
     */
    private static TBLLogLevel mLogLevel = TBLLogLevel.TBLLOG_LEVEL_V;

    public static void setLogLevel(TBLLogLevel logLevel) {
        mLogLevel = logLevel;
    }

    public static void v(String TAG, String message) {
        // For example, with the threshold at W (4), v needs 1 >= 4 and is skipped, while w (4) and
        // e (5) are logged.
        if (TBLLogLevel.TBLLOG_LEVEL_V.level >= mLogLevel.level) {
            Log.v(TAG, message);
        }
    }

    public static void d(String TAG, String message) {
        if (TBLLogLevel.TBLLOG_LEVEL_D.level >= mLogLevel.level) {
            Log.d(TAG, message);
        }
    }

    public static void i(String TAG, String message) {
        if (TBLLogLevel.TBLLOG_LEVEL_I.level >= mLogLevel.level) {
            Log.i(TAG, message);
        }
    }

    public static void w(String TAG, String message) {
        if (TBLLogLevel.TBLLOG_LEVEL_W.level >= mLogLevel.level) {
            Log.w(TAG, message);
        }
    }

    public static void e(String TAG, String message) {
        if (TBLLogLevel.TBLLOG_LEVEL_E.level >= mLogLevel.level) {
            Log.e(TAG, message);
        }
    }

    public static enum TBLLogLevel {
        TBLLOG_LEVEL_V(1),
        TBLLOG_LEVEL_D(2),
        TBLLOG_LEVEL_I(3),
        TBLLOG_LEVEL_W(4),
        TBLLOG_LEVEL_E(5);

        /**
         * Fixed by each constant's constructor; the comparisons above rely on V to E rising from 1
         * to 5.
         */
        public int level = 1;

        TBLLogLevel(int level) {
            this.level = level;
        }
    }
}
