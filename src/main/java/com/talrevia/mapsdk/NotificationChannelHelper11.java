package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

final public class NotificationChannelHelper11 {
    /**
     * Importance comes first here but last in the constructor, which takes id, name, importance.
     */
    public static NotificationChannel createChannel(int i, String str, String str2) {
        return new NotificationChannel(str, str2, i);
    }

    public static void deleteRideAlarmChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("RIDE_ALARM_279");
    }
}
