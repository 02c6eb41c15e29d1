/* Host stand-in: the statistics uploader (plain: it logs each item). */
package com.baidu.adp.lib.stats;

import android.util.Log;

public class a {
    private static final a INSTANCE = new a();

    public static a hl() {
        return INSTANCE;
    }

    public d ar(String type) {
        return new d(type);
    }

    public void b(String key, d item) {
        Log.i("stats", key + " " + item);
    }
}
