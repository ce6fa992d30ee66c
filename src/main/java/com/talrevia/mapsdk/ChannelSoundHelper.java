/*
 * Gives a notification channel the system default alarm alert sound, played with the supplied
 * audio attributes.
 */
package com.talrevia.mapsdk;

import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.provider.Settings;

public final class ChannelSoundHelper {
  public static void setDefaultSound(NotificationChannel channel, AudioAttributes audioAttributes) {
    channel.setSound(Settings.System.DEFAULT_ALARM_ALERT_URI, audioAttributes);
  }
}
