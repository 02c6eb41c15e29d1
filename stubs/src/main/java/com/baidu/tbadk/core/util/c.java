/* Host stand-in: the level icons and bitmap helpers. */
package com.baidu.tbadk.core.util;

import android.graphics.Bitmap;

public class c {
    /** The icon of a user level (plain: no level icons in this stand-in). */
    public static int ci(int grade) {
        return 0;
    }

    /** The bitmap with rounded corners (plain: the bitmap itself). */
    public static Bitmap a(Bitmap bitmap, float radius, boolean recycle) {
        return bitmap;
    }
}
