/*
 * Turns vibration on for the given notification channel object.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;

public final class NotificationChannelHelper7 {

  public static void enableVibration(NotificationChannel channel) {
    channel.enableVibration(true);
  }
}
