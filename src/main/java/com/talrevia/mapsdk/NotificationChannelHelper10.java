/*
 * Looks up the notification channel registered under the Google Play services availability ID and
 * returns it.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper10 {
    public static NotificationChannel getCallAvailabilityChannel(NotificationManager notificationManager) {
        // getNotificationChannel returns null when no channel with this ID exists, and that null
        // is passed back unchanged.
        NotificationChannel callAvailabilityNotificationChannel =
                notificationManager.getNotificationChannel("com.google.android.gms.availability");
        return callAvailabilityNotificationChannel;
    }
}
