/*
 * Builds a new channel object at IMPORTANCE_HIGH on each call. It has no effect until it is passed
 * to NotificationManager.createNotificationChannel.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannels2 {
    public static NotificationChannel createCommuteAlarmChannel() {
        // The channel id is fixed.
        return new NotificationChannel("COMMUTE_ALARM_279", "\ucd9c/\ud1f4\uadfc \uc54c\ub78c", NotificationManager.IMPORTANCE_HIGH);
    }
}
