/* Host stand-in: the host library's number parsing with a default for text that is no number. */
package com.baidu.adp.lib.h;

public final class b {
    private b() {
    }

    public static long c(String text, long defaultValue) {
        try {
            return text == null ? defaultValue : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
