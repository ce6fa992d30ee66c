/*
 * Gives a notification channel a fixed Korean description about the alighting bus's location.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class NotificationChannelHelper3 {

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("하차 버스의 위치 정보를 알려드립니다.");
    }
}
