/* Host stand-in: the host's time texts. */
package com.baidu.tbadk.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ax {
    /** A message time as lists show it. */
    public static String e(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
    }
}
