package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Looper;

/** Posts a command to the main thread. */
public final class MainThreadPoster {
  /**
   * Posts a runnable to the main thread with no delay.
   *
   * @param runnable The runnable to execute.
   */
  public static void post(Runnable runnable) {
    // A zero delay still queues the task, so it never runs inline.
    new Handler(Looper.getMainLooper()).postDelayed(runnable, 0L);
  }
}
