/*
 * Each get creates a new, unstarted HandlerThread whose name comes from
 * com.google.android.exoplayer2.mediacodec.a.e applied to threadKind and the queueing-thread
 * prefix; the caller must start it.
 */
package com.talrevia.mapsdk;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class HandlerThreadSupplier implements Supplier {
    public final int threadKind;

    public HandlerThreadSupplier(int threadKind) {
        this.threadKind = threadKind;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return new HandlerThread(com.google.android.exoplayer2.mediacodec.a.e(this.threadKind, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
