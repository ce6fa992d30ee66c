/*
 * Receives a context result and forwards it, with the loader, context, checker and selector
 * captured at construction, to a new AdLoadRunnable3. That runnable is posted on the loader's
 * handler, so the follow-up work runs on the handler's looper rather than the calling thread.
 */
package com.talrevia.mapsdk;

import android.os.Handler;

public final class ResourceLoadListener implements com.five_corp.ad.internal.context.q {

    public final AdLoader adLoader;
    public final com.five_corp.ad.internal.context.g adContext;
    public final ColorMatchChecker colorMatchChecker;
    /**
     * Stored as Object and cast back when posting. The constructor only accepts that selector
     * type, so the cast holds.
     */
    public final Object selector;

    public ResourceLoadListener(AdLoader adLoader, com.five_corp.ad.internal.context.g adContext,
            ColorMatchChecker colorMatchChecker, com.five_corp.ad.internal.adselector.b selector) {
        this.adLoader = adLoader;
        this.adContext = adContext;
        this.colorMatchChecker = colorMatchChecker;
        this.selector = selector;
    }

    @Override
    public final void a(AdContextResult result) {
        // The handler is read when the callback fires, not at construction, so the loader's
        // current handler is used.
        Handler handler = this.adLoader.handler;
        Object obj = this.selector;
        handler.post(new AdLoadRunnable3(this.adLoader, this.adContext, result,
                (com.five_corp.ad.internal.adselector.b) obj, this.colorMatchChecker));
    }
}
