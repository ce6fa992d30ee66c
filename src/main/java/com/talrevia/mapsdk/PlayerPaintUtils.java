package com.talrevia.mapsdk;

import android.graphics.Paint;
import android.media.MediaPlayer;

public final class PlayerPaintUtils {
   public PlayerPaintUtils() {
   }

   public static void setFontVariation(Paint paint, String settings) {
      paint.setFontVariationSettings(settings);
   }

   public static void seekToExact(MediaPlayer player, long position) {
      // Mode 0 is SEEK_PREVIOUS_SYNC, which lands on the sync frame at or before position.
      player.seekTo(position, 0);
   }
}
