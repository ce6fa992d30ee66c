/*
 * Forwards the outcome of an ad load to its AdlibLoadHost. A failure, or an ad whose content is
 * null or empty, clears host.loadedAd and reports a failure with the host's adUnitId. A usable ad
 * is stored on the host before the host is told it loaded.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.model.AdlibAd;

public final class AdlibAdLoadListener implements com.garrinia.adlib.o {

    public final AdlibLoadHost host;

    public AdlibAdLoadListener(AdlibLoadHost adlibLoadHost) {
        this.host = adlibLoadHost;
    }

    @Override
    public final void a(NetworkError networkError) {
        this.host.loadedAd = null;
        this.host.notifyLoadFailed(networkError, this.host.adUnitId);
    }

    @Override
    public final void a(String str) {
        AdlibAd ad = AdlibAd.b((AdlibAdResponse) JsonParser.INSTANCE.parse(AdlibAdResponse.class, str, null));
        String content = ad.a();
        // A parsed ad with null or empty content is reported as NO_AD rather than as a success.
        if (content == null || ad.a().isEmpty()) {
            this.host.loadedAd = null;
            this.host.notifyLoadFailed(NetworkError.NO_AD, this.host.adUnitId);
            return;
        }
        this.host.loadedAd = ad;
        // loadState becomes 2 only on this success path, and it is set before notifyLoaded runs.
        this.host.loadState = 2;
        this.host.notifyLoaded();
    }
}
