/* Host stand-in: string checks. */
package com.baidu.adp.lib.util;

public class j {
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }
}
