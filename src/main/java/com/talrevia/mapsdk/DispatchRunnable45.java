/*
 * Runnable that makes one of two deferred listener calls, picked by kind, using the stored source
 * and target.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DispatchRunnable45 implements Runnable {
    public final int kind;
    public final Object source;
    public final Object target;

    public DispatchRunnable45(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 unpacks fields a and b of the event object and passes them to the target's F.
        // Every other kind calls the static EventDispatcher.i with a String target.
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.a eventData = (DrmSessionEventListener.a) this.source;
                int i = eventData.a;
                ((DrmSessionEventListener) this.target).F(i, eventData.b);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.i((VideoRendererEventListener.EventDispatcher) this.source, (String) this.target);
                return;
        }
    }
}
