/*
 * Consumer that casts each accepted object to a DRM session EventDispatcher and calls
 * drmKeysRestored on it.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmKeysRestoredConsumer implements Consumer {
    @Override
    public final void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysRestored();
    }
}
