/*
 * Calls didCrash on a WebView render-process-gone detail, discarding the returned boolean.
 */
package com.talrevia.mapsdk;

import android.webkit.RenderProcessGoneDetail;

public final class WebViewCrashHelper {

    public static void handleRenderProcessGone(RenderProcessGoneDetail renderProcessGoneDetail) {
        renderProcessGoneDetail.didCrash();
    }

}
