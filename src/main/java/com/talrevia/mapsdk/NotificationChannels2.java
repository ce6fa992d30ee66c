package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class NotificationChannels2 {
    public static NotificationChannel createCommuteAlarmChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the channel id is fixed.
        return new NotificationChannel("COMMUTE_ALARM_279", "\ucd9c/\ud1f4\uadfc \uc54c\ub78c", 4);
    }
}
