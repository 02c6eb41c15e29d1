/* Host stand-in: the host's text length helpers, where a character past Latin-1 takes two places. */
package com.baidu.tbadk.util;

public class o {
    private static int width(char c) {
        return c > 0xff ? 2 : 1;
    }

    /** The display length of text. */
    public static int gi(String text) {
        int length = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            length += width(text.charAt(i));
        }
        return length;
    }

    /** The characters of text between the display places start and end. */
    public static String e(String text, int start, int end) {
        StringBuilder out = new StringBuilder();
        int at = 0;
        for (int i = 0; text != null && i < text.length(); i++) {
            char c = text.charAt(i);
            if (at >= start && at + width(c) <= end) {
                out.append(c);
            }
            at += width(c);
        }
        return out.toString();
    }
}
