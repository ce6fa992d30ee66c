/*
 * Builds NotificationChannel objects. One uses a caller-given id and name at default importance.
 * The other is a fixed channel with a hard-coded id and name at high importance.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels {
    public static NotificationChannel createChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createRideOffFinishChannel() {
        return new NotificationChannel("NOTIFICATION_CHANNEL_ID_RIDE_OFF_FINISH_305", "하차 버스 도착", NotificationManager.IMPORTANCE_HIGH);
    }
}
