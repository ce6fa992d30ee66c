/*
 * Packs a target, a Serializable payload and a kind into one Runnable so the call can be posted
 * and run later.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import java.io.Serializable;

// Runs one of several static callbacks on the target with the payload, selected by kind.
public final class TypedDispatchRunnable implements Runnable {
    public final int kind;
    public final Serializable payload;
    public final Object target;

    public TypedDispatchRunnable(Object obj, Serializable serializable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 passes the payload as an Exception to EventDispatcher.b; any other kind passes it
        // as a String to s3.f. The payload must match its kind, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.target, (Exception) this.payload);
                return;
            default:
                com.applovin.impl.s3.f((com.applovin.impl.s3) this.target, (String) this.payload);
                return;
        }
    }
}
