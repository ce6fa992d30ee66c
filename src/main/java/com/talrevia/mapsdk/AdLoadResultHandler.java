/*
 * Callback that turns a delivered ServiceBundle into an AdLoadTask and posts it through the
 * loader's h. The task gets the ad item from the response holder and the slot id from the request,
 * plus the renderer, view and listener captured when this handler was built.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.AdLoader;

public final class AdLoadResultHandler implements com.five_corp.ad.internal.context.q {
    public final AdLoader loader;

    public final TextPairHolder responseHolder;

    public final BidInfo adRequest;

    public final com.five_corp.ad.internal.context.g renderer;

    public final com.five_corp.ad.h adView;

    public final com.five_corp.ad.i listener;

    public AdLoadResultHandler(AdLoader loader, TextPairHolder responseHolder, BidInfo adRequest,
            com.five_corp.ad.internal.context.g renderer, com.five_corp.ad.h adView, com.five_corp.ad.i listener) {
        this.loader = loader;
        this.responseHolder = responseHolder;
        this.adRequest = adRequest;
        this.renderer = renderer;
        this.adView = adView;
        this.listener = listener;
    }

    @Override
    public final void a(ServiceBundle serviceBundle) {
        com.five_corp.ad.i listener = this.listener;
        com.five_corp.ad.h adView = this.adView;
        com.five_corp.ad.internal.context.g renderer = this.renderer;
        // Dereferences the loader, so a null loader throws here before anything is posted.
        this.loader.getClass();
        // The ad item is read when the callback fires, not at construction, so a holder updated in
        // between is seen.
        AdItem ad = this.responseHolder.adItem;
        this.loader.h.post(
                new AdLoadTask(this.loader, ad, serviceBundle, renderer, listener, this.adRequest.slotId, adView));
    }

}
