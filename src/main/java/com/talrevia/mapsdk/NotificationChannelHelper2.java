package com.talrevia.mapsdk;

import android.app.NotificationChannel;

/**
 * Static helper that sets a notification channel's sound and audio attributes to null, so the
 * channel plays no sound.
 */
public final class NotificationChannelHelper2 {
    public static void disableSound(NotificationChannel notificationChannel) {
        notificationChannel.setSound(null, null);
    }
}
