/* Host stand-in: the host's picture cache (plain: nothing is cached). */
package com.baidu.tbadk.core.util;

public class ag {
    private static final ag INSTANCE = new ag();

    public static ag uH() {
        return INSTANCE;
    }

    /** Keeps the picture at url in the cache folder dir. */
    public void c(String url, String dir, boolean toMemory, boolean toDisk, boolean replace) {
    }
}
