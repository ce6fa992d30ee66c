/*
 * NativeAdContentView subclass that passes a NativeInterstitialActivity straight to the parent
 * constructor and adds nothing.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.nativead.NativeInterstitialActivity;

public final class NativeInterstitialController extends NativeAdContentView {
    public NativeInterstitialController(NativeInterstitialActivity activity) {
        super(activity);
    }
}
