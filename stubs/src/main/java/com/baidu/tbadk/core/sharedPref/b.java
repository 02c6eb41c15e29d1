/* Host stand-in: the host's shared preferences (one preference file of the app). */
package com.baidu.tbadk.core.sharedPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.tbadk.core.TbadkCoreApplication;

public class b {
    private static final b INSTANCE = new b();

    public static b tJ() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return TbadkCoreApplication.getInst().getSharedPreferences("common_settings", Context.MODE_PRIVATE);
    }

    public String getString(String key, String fallback) {
        return prefs().getString(key, fallback);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean fallback) {
        return prefs().getBoolean(key, fallback);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long fallback) {
        return prefs().getLong(key, fallback);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
