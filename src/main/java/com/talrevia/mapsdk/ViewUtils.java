package com.talrevia.mapsdk;

import android.os.Build;
import android.view.View;

public final class ViewUtils {

  /**
   * Read once when the class loads; the branches in setSystemUiFlags compare against it.
   */
  public static final int sdkInt = Build.VERSION.SDK_INT;

  /**
   * Calculates the percentage of {@code position} in {@code duration}.
   *
   * @param position The position.
   * @param duration The duration.
   * @return The percentage, as an int between 0 and 100 (inclusive).
   */
  public static int calculatePercent(long position, long duration) {
    // A zero or negative duration gives 0. Otherwise 250 of 1000 gives 25, with fractions
    // truncated toward zero.
    int percent = duration > 0 ? (int) (position * 1.0 / duration * 100.0) : 0;
    // The clamp maps 1500 of 1000 to 100 and any negative position to 0.
    return Math.min(Math.max(0, percent), 100);
  }

  /**
   * Formats a position in milliseconds as `mm:ss`, where the minutes are not wrapped at one hour.
   *
   * @param positionMs The position in milliseconds.
   * @return The formatted time string.
   */
  public static String formatTime(long positionMs) {
    StringBuilder sb = new StringBuilder();
    long minutes = positionMs / 60000;
    // For example, 3725000 ms is 62 minutes and 5 seconds, printed as "62:05". Any negative input
    // prints "00:00".
    long seconds = positionMs % 3600000 % 60000 / 1000;
    if (minutes >= 10) {
      sb.append(minutes);
    } else if (minutes > 0) {
      sb.append(0).append(minutes);
    } else {
      sb.append("00");
    }

    sb.append(":");

    if (seconds >= 10) {
      sb.append(seconds);
    } else if (seconds > 0) {
      sb.append(0).append(seconds);
    } else {
      sb.append("00");
    }

    return sb.toString();
  }

  /**
   * Shows the system bars on the {@code decorView}, or hides them with the flags that the
   * platform version supports.
   */
  public static void setSystemUiFlags(View decorView, boolean shouldBeVisible) {
    if (decorView == null) {
      return;
    }
    // Passing 0 clears every flag, undoing whichever hide branch was applied earlier.
    if (shouldBeVisible) {
      decorView.setSystemUiVisibility(0);
    } else if (sdkInt >= 19) {
      int flags =
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN
              | View.SYSTEM_UI_FLAG_IMMERSIVE;
      decorView.setSystemUiVisibility(flags);
    } else if (sdkInt >= 16) {
      // API 16 to 18 gets fullscreen plus low profile. Below 16, only low profile is set.
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    } else {
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
  }
}
