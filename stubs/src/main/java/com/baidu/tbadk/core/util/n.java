/* Host stand-in: pictures the host keeps under a name. */
package com.baidu.tbadk.core.util;

import android.graphics.Bitmap;

public class n {
    public static Bitmap W(String path, String name) {
        return ag.uH().h(name);
    }
}
