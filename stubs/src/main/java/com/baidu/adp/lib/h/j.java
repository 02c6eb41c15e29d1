/* Host stand-in: dismisses a popup window while its page is alive. */
package com.baidu.adp.lib.h;

import android.app.Activity;
import android.widget.PopupWindow;

public class j {
    public static void a(PopupWindow popup, Activity activity) {
        if (popup != null && popup.isShowing() && activity != null && !activity.isFinishing()) {
            popup.dismiss();
        }
    }
}
