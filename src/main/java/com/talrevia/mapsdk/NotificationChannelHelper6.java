/*
 * Turns off badge display for the given notification channel.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class NotificationChannelHelper6 {

	public static void disableBadge(final NotificationChannel channel) {
		channel.setShowBadge(false);
	}
}
