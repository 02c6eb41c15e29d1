/* Host stand-in: the host's file helpers and the pictures it keeps under a name. */
package com.baidu.tbadk.core.util;

import android.graphics.Bitmap;

public class n {
    public static Bitmap W(String path, String name) {
        return ag.uH().h(name);
    }

    /** The cache folder of that name. */
    public static String cT(String name) {
        return name;
    }
}
