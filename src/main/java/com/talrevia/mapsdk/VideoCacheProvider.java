/*
 * Exposes the VideoCacheManager instance held by its companion, which may be null.
 */
package com.talrevia.mapsdk;

import com.naver.ads.video.player.VideoCacheManager;

import org.jetbrains.annotations.Nullable;

public final class VideoCacheProvider {
   static {
      // Reading Companion_2 here initializes VideoCacheManager when this class is first
      // initialized.
      VideoCacheManager.Companion companion = VideoCacheManager.Companion_2;
   }

   @Nullable
   public static VideoCacheManager getCacheManager() {
      return VideoCacheManager.Companion_2.getInstance();
   }
}
