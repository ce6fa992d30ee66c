/*
 * Runnable whose kind field picks the action at run time, with a payload whose type must match
 * that kind.
 */
package com.talrevia.mapsdk;

import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.garrinia.adlib.AdlibSdk;

public	final class InitTask implements Runnable {
    public final	int		kind;
    public final	Object	payload;

    /**
     * Arguments come payload first and kind second, the reverse of the field order.
     */
    public	InitTask(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public	final void run() {
        // Kind 0 hands the payload to InMobiUnifiedIdService.a as an InMobiUserDataModel. Any
        // other kind treats the payload as an SdkInitListener and calls its a with
        // AdlibError.GENERIC. A payload of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.payload);
                return;
            default:
                AdlibError adlibError = AdlibError.GENERIC;
                AdlibSdk.SdkInitListener adlibSdk$SdkInitListener = (AdlibSdk.SdkInitListener) this.payload;
                adlibSdk$SdkInitListener.a(adlibError);
                return;
        }
    }
}
