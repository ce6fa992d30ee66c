/*
 * Session reference whose release does nothing beyond one call to a no-op helper.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.drm.DrmSessionManager;

public final class DrmReleaseReference implements DrmSessionManager.DrmSessionReference {
    @Override
    public final void release() {
        NoOpHelper5.noOp();
    }
}
