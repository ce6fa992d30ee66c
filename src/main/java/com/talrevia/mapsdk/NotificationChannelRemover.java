/*
 * Deletes the notification channel with the fixed id smartbus_new_noti_channel_id from the given
 * NotificationManager.
 */
package com.talrevia.mapsdk;

import android.app.NotificationManager;

public final class NotificationChannelRemover {
    public static void deleteSmartbusChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("smartbus_new_noti_channel_id");
    }
}
