/*
 * Provides a seeded hash for a map, a close helper that rethrows failures without wrapping them,
 * and an interface method that forwards its value to c80.a.
 */
package com.talrevia.mapsdk;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CloseableUtils implements com.naver.ads.internal.video.fc {
   public static final int mixHash(Map map, int seed, int multiplier) {
      // The result is (hashCode + seed) * multiplier, wrapping as int arithmetic. For example,
      // hashCode 5, seed 3 and multiplier 31 give (5 + 3) * 31 = 248.
      seed = (map.hashCode() + seed) * multiplier;
      return seed;
   }

   public static final void closeQuietly(AutoCloseable closeable) {
      try {
         // A null argument fails every instanceof test and ends in IllegalArgumentException, which
         // the catch passes to rethrow.
         if (closeable instanceof AutoCloseable) {
            ((AutoCloseable)closeable).close();
            return;
         }

         if (closeable instanceof ExecutorService) {
            ExecutorShutdownHelper.shutdownAndAwait((ExecutorService)closeable);
            return;
         }

         if (closeable instanceof TypedArray) {
            ((TypedArray)closeable).recycle();
            return;
         }

         if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)closeable).release();
            return;
         }

         if (closeable instanceof MediaDrm) {
            ((MediaDrm)closeable).release();
            return;
         }

         if (closeable instanceof DrmManagerClient) {
            ((DrmManagerClient)closeable).release();
            return;
         }

         if (!(closeable instanceof ContentProviderClient)) {
            throw new IllegalArgumentException();
         }

         ((ContentProviderClient)closeable).release();
      } catch (Throwable thrown) {
         // Any failure, checked or unchecked, leaves with its own type, because rethrow throws it
         // directly. rethrow never returns; the throw keyword here only satisfies the compiler.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void a(Object value) {
      com.naver.ads.internal.video.c80.a(value);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
