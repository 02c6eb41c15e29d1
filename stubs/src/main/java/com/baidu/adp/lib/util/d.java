/* Host stand-in: the local file name of a cached picture. */
package com.baidu.adp.lib.util;

public class d {
    private static final d INSTANCE = new d();

    public static d ix() {
        return INSTANCE;
    }

    public String aD(String key) {
        return key == null ? null : Integer.toHexString(key.hashCode());
    }
}
