/*
 * A Runnable that delivers one DRM session event to the DrmSessionEventListener held in field h of
 * the MediaSourceList that owns eventListener.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class DrmEventRunnable2 implements Runnable {

    public final MediaSourceList.a eventListener;

    public final Pair eventParams;

    public final int state;

    public DrmEventRunnable2(MediaSourceList.a aVar, Pair pair, int i) {
        this.eventListener = aVar;
        this.eventParams = pair;
        this.state = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read when the event runs, not when the event is created.
        DrmSessionEventListener drmEventListener = this.eventListener.this$0.h;
        Pair pair = this.eventParams;
        // pair.first must be an Integer and pair.second a MediaSource.a, or the casts throw.
        drmEventListener.o(((Integer) pair.first).intValue(), (MediaSource.a) pair.second, this.state);
    }
}
