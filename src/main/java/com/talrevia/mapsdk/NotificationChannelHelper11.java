/*
 * Builds notification channels from the importance passed first, reordered into the constructor's
 * id, name, importance order, and deletes one fixed channel id.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

final public class NotificationChannelHelper11 {
    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static void deleteRideAlarmChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("RIDE_ALARM_279");
    }
}
