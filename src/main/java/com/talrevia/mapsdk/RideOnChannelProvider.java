/*
 * Looks up the channel with the fixed id NOTIFICATION_CHANNEL_ID_RIDE_ON_305;
 * getNotificationChannel returns null when no such channel exists.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class RideOnChannelProvider {
    public static NotificationChannel getRideOnChannel(NotificationManager manager) {
        return manager.getNotificationChannel("NOTIFICATION_CHANNEL_ID_RIDE_ON_305");
    }
}
