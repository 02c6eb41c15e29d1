/* Host stand-in: reads a picture message's JSON content. */
package com.baidu.tieba.im.util;

import org.json.JSONObject;

public class h {
    /** The picture's address: its big one when asked for, else its small one. */
    public static String b(JSONObject content, boolean big) {
        return content == null ? null : content.optString(big ? "big_src" : "src", null);
    }
}
