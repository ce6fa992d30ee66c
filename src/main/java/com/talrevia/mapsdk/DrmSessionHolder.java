/*
 * Mutable holder that pairs a nullable DRM session with a nullable format; clear resets both.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

@Deprecated
public final class DrmSessionHolder {
  @Nullable public DrmSession drmSession;
  @Nullable public Format format;

  public final void clear() {
    drmSession = null;
    format = null;
  }
}
