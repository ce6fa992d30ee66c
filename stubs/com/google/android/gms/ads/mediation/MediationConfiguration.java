/* Stand-in for Google Mobile Ads (play-services-ads), which no registry serves: the mediation API that
 * the app's custom events implement; the stand-in AdView never calls an adapter, so loads end in "no fill". */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import com.google.android.gms.ads.AdFormat;

public class MediationConfiguration {
    private final AdFormat format;
    private final Bundle serverParameters;

    public MediationConfiguration(AdFormat format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }

    public AdFormat getFormat() { return format; }
    public Bundle getServerParameters() { return serverParameters; }
}
