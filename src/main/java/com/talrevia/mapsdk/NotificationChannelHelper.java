/*
 * Sets a fixed two-line description on the given notification channel, replacing any earlier one.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription(
                "승차 버스의 위치 정보를 알려드립니다.\n무음 설정을 유지해주세요.");
    }
}
