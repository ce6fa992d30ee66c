/*
 * Sets a fixed Korean description on the given notification channel, replacing any description it
 * had before.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class ChannelDescriptionHelper {
    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("승차 버스 도착을 알려드립니다.");
    }
}
