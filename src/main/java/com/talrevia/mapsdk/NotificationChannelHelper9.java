/*
 * Sets a fixed Korean-language description on the given notification channel, replacing any
 * earlier one.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class NotificationChannelHelper9 {
    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("하차 버스 도착을 알려드립니다.");
    }
}
