/*
 * Looks up the channel by the same fixed id that NotificationChannelHelper4 uses, and returns null
 * if it was never registered.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class RideOffChannelQuery {

    public static NotificationChannel getRideOffChannel(NotificationManager manager) {
        return manager.getNotificationChannel("NOTIFICATION_CHANNEL_ID_RIDE_OFF_305");
    }

}
