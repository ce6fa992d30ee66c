/*
 * Runnable that releases a holder's session, if one is set, and removes the holder from its
 * enclosing DefaultDrmSessionManager. Because b0 is checked first and set true afterwards, later
 * runs on the same holder do nothing.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;

public final class ReleaseSessionRunnable implements Runnable {

    public final DefaultDrmSessionManager.c sessionHolder;

    public ReleaseSessionRunnable(DefaultDrmSessionManager.c sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void run() {
        DefaultDrmSessionManager.c sessionHolder = this.sessionHolder;
        if (!sessionHolder.b0) {
            DrmSession session = sessionHolder.a0;
            if (session != null) {
                sessionHolder.a0.a(sessionHolder.Z);
            }
            sessionHolder.this$0.n.remove(sessionHolder);
            sessionHolder.b0 = true;
        }
    }
}
