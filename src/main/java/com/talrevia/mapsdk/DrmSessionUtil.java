/*
 * Static helpers that take a DrmSessionManager and act on the manager itself in no way.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

// No-op default implementations of DrmSessionManager operations.
public final class DrmSessionUtil {

  public static void prepareManager(DrmSessionManager drmSessionManager) {
  }

  public static void releaseManager(DrmSessionManager drmSessionManager) {
  }

  /**
   * Returns DrmSessionReference.EMPTY for any format or dispatcher, so this path never opens a DRM
   * session.
   */
  public static DrmSessionManager.DrmSessionReference acquireSession(
      DrmSessionManager drmSessionManager,
      @Nullable DrmSessionEventListener.EventDispatcher eventDispatcher,
      Format format) {
    return DrmSessionManager.DrmSessionReference.EMPTY;
  }
}
