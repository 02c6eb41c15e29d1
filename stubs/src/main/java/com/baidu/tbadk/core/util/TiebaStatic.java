/* Host stand-in: the app's event statistics (plain: it logs). */
package com.baidu.tbadk.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class TiebaStatic {
    public static void log(String key) {
        Log.i("TiebaStatic", key);
    }

    public static void eventStat(Context context, String key, String action, int count, Object... params) {
        Log.i("TiebaStatic", key + " " + action + " " + count + " " + Arrays.toString(params));
    }
}
