package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class NotificationChannels {
    public static NotificationChannel createChannel(String channelId, String channelName) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(channelId, channelName, 3);
    }

    public static NotificationChannel createRideOffFinishChannel() {
        // Importance 4 is IMPORTANCE_HIGH.
        return new NotificationChannel("NOTIFICATION_CHANNEL_ID_RIDE_OFF_FINISH_305", "하차 버스 도착", 4);
    }
}
