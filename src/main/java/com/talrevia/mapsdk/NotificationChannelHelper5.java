/*
 * Looks up the notification channel with the id offline_notification_channel; the result is null
 * when no such channel exists.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper5 {
    public static NotificationChannel getOfflineChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }
}
