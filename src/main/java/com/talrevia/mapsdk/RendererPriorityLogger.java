/*
 * Reads the renderer priority at exit from the detail; the value is not returned.
 */
package com.talrevia.mapsdk;

import android.webkit.RenderProcessGoneDetail;

public final class RendererPriorityLogger {
    public static void logRendererPriority(RenderProcessGoneDetail detail) {
        detail.rendererPriorityAtExit();
    }
}
