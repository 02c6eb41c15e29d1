/* Host stand-in: a performance log channel (plain: it logs each item). */
package com.baidu.tbadk.performanceLog;

import android.util.Log;

public class w {
    public void d(com.baidu.adp.lib.stats.d item) {
        Log.i("perf", String.valueOf(item));
    }
}
