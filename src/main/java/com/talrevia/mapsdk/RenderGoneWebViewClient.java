package com.talrevia.mapsdk;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// API 26 (O) 이상에서 웹뷰 프로세스가 종료되었을 때(Renderer crash/Out of memory)
public final class RenderGoneWebViewClient extends WebViewClient {

    /**
     * Returning true keeps the app process alive after the renderer dies. The WebView passed in
     * must not be used afterwards.
     */
    @Override
    public final boolean onRenderProcessGone(WebView webview,
            final RenderProcessGoneDetail detail) {

        // read only for its side effect of initialising AdWebView2
        int tmp = AdWebView2.initTrigger;

        WebViewCrashHelper.handleRenderProcessGone(detail);

        RendererPriorityLogger.logRendererPriority(detail);

        return true;
    }
}
