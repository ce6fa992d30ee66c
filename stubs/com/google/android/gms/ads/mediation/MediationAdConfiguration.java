/* Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: the mediation API that
 * the app's custom events implement; the stand-in AdView never calls an adapter, so loads end in "no fill". */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/** What the SDK hands an adapter for one load. */
public class MediationAdConfiguration {
    private final Context context;
    private final String bidResponse;
    private final Bundle serverParameters;
    private final Bundle mediationExtras;
    private final String watermark;

    public MediationAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
        this.mediationExtras = mediationExtras;
        this.watermark = watermark;
    }

    public Context getContext() { return context; }
    public String getBidResponse() { return bidResponse; }
    public Bundle getServerParameters() { return serverParameters; }
    public Bundle getMediationExtras() { return mediationExtras; }
    public String getWatermark() { return watermark; }
}
