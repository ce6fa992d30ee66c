/*
 * Submits a frame request by calling syncAndDraw and discards the returned sync result.
 */
package com.talrevia.mapsdk;

import android.graphics.HardwareRenderer;

public final class HardwareRenderSync {
    public static void renderFrame(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }
}
