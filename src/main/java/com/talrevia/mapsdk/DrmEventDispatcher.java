/*
 * Static hooks matching the DRM session events of DrmSessionEventListener: keys loaded, removed
 * and restored, session acquired with and without a state, session error and session released.
 * Every method body is empty, so calling any of them has no effect and the passed listener is
 * never called.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public final class DrmEventDispatcher {
  public static void notifyDrmKeysLoaded(
      DrmSessionEventListener eventListener,
      int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmKeysRemoved(
      DrmSessionEventListener eventListener,
      int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmKeysRestored(
      DrmSessionEventListener eventListener,
      int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
  }

  @Deprecated
  public static void notifyDrmSessionAcquired(
      DrmSessionEventListener eventListener,
      int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
  }

  /**
   * Variant carrying the session state as an int as well as the window index and period id.
   */
  public static void notifyDrmSessionAcquiredWithState(
      DrmSessionEventListener eventListener,
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      int state) {
  }

  public static void notifyDrmSessionError(
      DrmSessionEventListener eventListener,
      int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      Exception e) {
  }

  public static void notifyDrmSessionReleased(
      DrmSessionEventListener eventListener,
      int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
  }
}
