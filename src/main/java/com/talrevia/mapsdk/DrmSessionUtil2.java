/*
 * Replaces one DRM session reference with another. The new session is acquired before the old one
 * is released, and the placeholder check always returns false.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.drm.DrmSession;

public final class DrmSessionUtil2 {
    public static void replaceSession(@Nullable DrmSession previousSession, @Nullable DrmSession newSession) {
        // Identical references, including both null, leave both sessions untouched.
        if (previousSession != newSession) {
            if (newSession != null) {
                newSession.acquire(null);
            }
            if (previousSession != null) {
                previousSession.release(null);
            }
        }
    }

    public static boolean isPlaceholderSession(DrmSession drmSession) {
        return false;
    }
}
