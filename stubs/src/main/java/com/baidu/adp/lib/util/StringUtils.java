/* Host stand-in: string checks. */
package com.baidu.adp.lib.util;

public class StringUtils {
    public static boolean isNull(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value.trim());
    }

    public static boolean isNULL(String value) {
        return isNull(value);
    }
}
