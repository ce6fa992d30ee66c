/*
 * Receives a DetailedError through the callback method a and does not handle it inline. Instead it
 * builds an AdErrorNotifier from that error and the values captured at construction: the loader,
 * config, failure notifier, the request's session store and the context. It then posts that
 * notifier through the loader's h member.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.AdLoader;

public final class AdLoadListener implements com.five_corp.ad.internal.context.e {

    public final AdLoader adLoader;
    public final AdItem scheduler;
    public final ServiceBundle adRequest;
    public final com.five_corp.ad.internal.context.g adContext;
    public final com.five_corp.ad.i adConfig;

    public AdLoadListener(
        AdLoader adLoader,
        AdItem requestFailureNotifier,
        ServiceBundle adRequest,
        com.five_corp.ad.internal.context.g adContext,
        com.five_corp.ad.i adConfig
    ) {
        this.adLoader = adLoader;
        // The constructor parameter named requestFailureNotifier is stored in the field named
        // scheduler; both names refer to the same AdItem.
        scheduler = requestFailureNotifier;
        this.adRequest = adRequest;
        this.adContext = adContext;
        this.adConfig = adConfig;
    }

    @Override
    public final void a(DetailedError errorInfo) {
        AdLoader adLoader = this.adLoader;
        ServiceBundle adRequest = this.adRequest;
        com.five_corp.ad.i adConfig = this.adConfig;
        AdItem scheduler = this.scheduler;
        // Only the request's sessionStore is passed on, not the whole ServiceBundle; the locals
        // above are plain copies of the fields.
        adLoader.h.post(
            new AdErrorNotifier(
                adLoader, adConfig, errorInfo, scheduler, adRequest.sessionStore, this.adContext
            )
        );
    }

}
