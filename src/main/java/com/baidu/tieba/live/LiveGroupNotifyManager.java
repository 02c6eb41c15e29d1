package com.baidu.tieba.live;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

/**
 * The ongoing system notifications of a running live. Only what the my-live list calls is here:
 * the room's side posts them.
 */
public class LiveGroupNotifyManager {
    private static LiveGroupNotifyManager instance;

    public static synchronized LiveGroupNotifyManager getInstance() {
        if (instance == null) {
            instance = new LiveGroupNotifyManager();
        }
        return instance;
    }

    public void cancelAll(Activity activity) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
