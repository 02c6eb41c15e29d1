/* Host stand-in: the host's file helpers. */
package com.baidu.tbadk.core.util;

public class n {
    /** The cache folder of that name. */
    public static String cT(String name) {
        return name;
    }
}
