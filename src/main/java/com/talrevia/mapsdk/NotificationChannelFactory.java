/*
 * Builds a new low-importance notification channel, which shows without sound, under a fixed id
 * and a Korean display name; it is not registered here.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelFactory {
	public static NotificationChannel createOngoingChannel() {
		return new NotificationChannel("NOTIFICATION_CHANNEL_ID_RIDE_ON_ONGOING_305",
				"승차 버스 위치 알림", NotificationManager.IMPORTANCE_LOW);
	}
}
