/*
 * Static helper that turns on launcher badges for a notification channel.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class NotificationChannelHelper8 {
    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
