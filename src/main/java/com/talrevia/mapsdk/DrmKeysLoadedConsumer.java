/*
 * Casts each accepted value to a DRM session event dispatcher and signals that keys were loaded;
 * any other type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmKeysLoadedConsumer implements Consumer {
    @Override  // androidx.media3.common.util.Consumer
    public final void accept(Object dispatcher) {
        ((DrmSessionEventListener.EventDispatcher) dispatcher).drmKeysLoaded();
    }

}
