/*
 * Creates the high-importance notification channel with the fixed ride-off id, and sets a channel
 * id on a Notification.Builder. Registering the channel with NotificationManager is left to the
 * caller.
 */
package com.talrevia.mapsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper4 {

    public static NotificationChannel createRideOffChannel() {
        // This id must match the one RideOffChannelQuery looks up.
        return new NotificationChannel("NOTIFICATION_CHANNEL_ID_RIDE_OFF_305", "하차 알림 진행상황", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setNotificationChannelId(Notification.Builder builder, String channelId) {
        builder.setChannelId(channelId);
    }

}
