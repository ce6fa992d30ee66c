/*
 * Builds a NotificationChannel with a fixed id and name, and the importance the caller supplies.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class OfflineNotificationChannels {
    public static NotificationChannel createChannel(final int importance) {
        return new NotificationChannel(
                "offline_notification_channel", "AdMob Offline Notifications", importance);
    }
}
