/*
 * Static hooks with player analytics event signatures, each with an empty body, so a call returns
 * without effect and ignores its arguments. They cover load start and completion, decoder setup
 * and release, dropped frames, loading changes, audio enable, disable and errors, video errors and
 * format changes, and seeks.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.naver.ads.internal.video.ae;
import com.naver.ads.internal.video.pl;
import com.naver.ads.internal.video.wd;
import com.naver.ads.internal.video.y5;
import com.naver.ads.internal.video.z5;

public final class PlayerEventLogger {

  /**
   * Marked deprecated, so callers compiled against it get a deprecation warning.
   */
  @Deprecated
  public static void onLoadStarted(y5 eventTime, pl loadEventInfo) {}

  public static void onLoadCompleted(y5 eventTime, pl loadEventInfo, @Nullable ae mediaLoadData) {}

  public static void onDecoderInitialized(y5 eventTime, String decoderName, long initializedTimestampMs,
                                          long initializationDurationMs) {}

  public static void onDroppedFrames(y5 eventTime, int droppedFrames, long elapsedMs, long bitrateEstimate) {}

  public static void onLoadingChanged(y5 eventTime, boolean isLoading) {}

  public static void onAudioDisabled(y5 eventTime, z5.a counters) {}

  public static void onVideoError(y5 eventTime, Exception videoError) {}

  public static void onAudioEnabled(y5 eventTime, z5.a counters) {}

  public static void onDownstreamFormatChanged(y5 eventTime,
                                               wd mediaLoadData) {}

  public static void onAudioError(y5 eventTime, Exception audioError) {}

  public static void onSeekStarted(y5 eventTime, long positionMs) {}

  public static void onVideoFormatChanged(y5 eventTime, wd format) {}

  public static void onDecoderReleased(y5 eventTime, String decoderName) {}
}
