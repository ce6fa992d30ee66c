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
      // SEEK_CLOSEST lands on the frame at position, even when it is not a sync frame.
      player.seekTo(position, MediaPlayer.SEEK_CLOSEST);
   }
}
