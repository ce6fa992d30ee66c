/*
 * Static guards that throw on a null value or on a call made from the main thread.
 */
package com.talrevia.mapsdk;

import android.os.Looper;

import androidx.annotation.Nullable;

public final class PreconditionChecks {
   public static void requireNonNull(@Nullable Object value, @Nullable String message) {
      if (value == null) {
         throw new NullPointerException(message);
      }
   }

   public static void checkNotOnMainThread(@Nullable String message) {
      // A thread with no Looper has a null myLooper, which never equals the main looper, so that
      // thread passes. A null message becomes the text "null".
      if (Looper.getMainLooper().equals(Looper.myLooper())) {
         throw new IllegalStateException(String.valueOf(message));
      }
   }
}
