/*
 * When run, delivers the stored AdlibError and placement id to the owner's listener. The listener
 * is read from the owner at run time, not at construction.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.core.AdlibAdBaseListener;

public final class AdlibReportTask implements Runnable {
    public final BaseAdlibLoader owner;
    public final String placementId;
    public final AdlibError adInfo;

    public AdlibReportTask(BaseAdlibLoader baseAdlibLoader, String placementId, AdlibError adlibError) {
        this.owner = baseAdlibLoader;
        this.placementId = placementId;
        this.adInfo = adlibError;
    }

    @Override
    public final void run() {
        AdlibAdBaseListener listener = this.owner.listener;
        listener.b(this.adInfo, this.placementId);
    }
}
