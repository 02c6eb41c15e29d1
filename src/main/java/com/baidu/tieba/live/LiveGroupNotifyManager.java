/*
 * Posts one ongoing notification for a live room and removes it. notifyGroup builds it from the
 * group name and a text resource, and its tap intent reopens the calling activity's class with the
 * room's extras. cancelAll takes it down again; both use NOTIFY_ID, so a new notifyGroup replaces
 * the one shown.
 */
package com.baidu.tieba.live;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.data.GroupData;
import com.baidu.tieba.R;

/**
 * The ongoing notification of the live that keeps running while the user is away from its room; a
 * tap on it opens the room again.
 */
public class LiveGroupNotifyManager {
    /**
     * One id for every group, so at most one such notification exists at a time.
     */
    private static final int NOTIFY_ID = 2001;
    private static final String CHANNEL_ID = "live_room";
    private static LiveGroupNotifyManager instance;

    public static synchronized LiveGroupNotifyManager getInstance() {
        if (instance == null) {
            instance = new LiveGroupNotifyManager();
        }
        return instance;
    }

    public void notifyGroup(Activity activity, boolean isHost, int textRes, String groupName, GroupData group, String forumName, String playUrl) {
        if (group == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on; creating the same channel id again does not
            // add a second channel.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, activity.getString(R.string.live_room_notify), NotificationManager.IMPORTANCE_LOW));
        }
        // The extras come from the room's config intent but the target is the caller's own class;
        // SINGLE_TOP hands the intent to that activity when it is already on top instead of
        // stacking a copy.
        Intent room = new Intent(activity, activity.getClass()).putExtras(new LiveRoomChatActivityConfig(activity, group.getGroupId(), forumName).getIntent());
        room.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new Notification.Builder(activity, CHANNEL_ID) : new Notification.Builder(activity);
        builder.setSmallIcon(R.drawable.icon_zhibo_yuyining)
                .setContentTitle(groupName)
                .setContentText(activity.getString(textRes))
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(activity, group.getGroupId(), room, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(NOTIFY_ID, builder.build());
    }

    public void cancelAll(Activity activity) {
        ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFY_ID);
    }
}
