/* Host stand-in: the host library's debug log. */
package com.baidu.adp.lib.util;

import android.util.Log;

public final class BdLog {
    private BdLog() {
    }

    public static void e(String message) {
        Log.e("BdLog", String.valueOf(message));
    }

    public static void i(String message) {
        Log.i("BdLog", String.valueOf(message));
    }
}
