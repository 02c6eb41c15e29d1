/* Host stand-in: the host's text helpers. */
package com.baidu.tbadk.core.util;

import com.baidu.tbadk.util.o;

public class UtilHelper {
    /**
     * text in at most maxLength wide characters (two narrow ones take the place of one), cut at the
     * end, with "..." after a cut text when ellipsis is true.
     */
    public static String getFixedText(String text, int maxLength, boolean ellipsis) {
        if (text == null || o.gi(text) <= maxLength * 2) {
            return text;
        }
        return o.e(text, 0, maxLength * 2) + (ellipsis ? "..." : "");
    }
}
