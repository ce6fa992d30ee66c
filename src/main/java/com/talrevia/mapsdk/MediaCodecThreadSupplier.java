/*
 * Supplies a new HandlerThread on every get call, named through a helper from a fixed prefix and
 * threadId. The thread is returned unstarted, so the caller must start it.
 */
package com.talrevia.mapsdk;

import android.os.HandlerThread;

import com.google.common.base.Supplier;

public final class MediaCodecThreadSupplier implements Supplier {
    public final int threadId;

    public MediaCodecThreadSupplier(int threadId) {
        this.threadId = threadId;
    }

    @Override
    public final Object get() {
        return new HandlerThread(com.google.android.exoplayer2.mediacodec.a.e(this.threadId, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
