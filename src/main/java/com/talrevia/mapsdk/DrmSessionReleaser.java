/*
 * Wraps a DefaultDrmSession so that one call to its a method, with a null argument, can run later
 * as a Runnable.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.drm.DefaultDrmSession;

public final class DrmSessionReleaser implements Runnable {

    public final DefaultDrmSession session;

    public DrmSessionReleaser(DefaultDrmSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        session.a(null);
    }
}
