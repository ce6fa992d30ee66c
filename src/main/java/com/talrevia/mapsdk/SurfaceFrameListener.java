/*
 * Frame listener that only sets the owner's frameAvailable flag to true; frames that arrive before
 * the flag is read leave it true, so they collapse into one signal.
 */
package com.talrevia.mapsdk;

import android.graphics.SurfaceTexture;

public final class SurfaceFrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final SurfaceOwner surfaceOwner;

    public SurfaceFrameListener(SurfaceOwner owner) {
        this.surfaceOwner = owner;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        this.surfaceOwner.frameAvailable.set(true);
    }
}
