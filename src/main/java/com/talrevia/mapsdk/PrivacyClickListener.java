/*
 * Opens the native ad's privacy screen when the attached view is clicked, fetching the ad from the
 * held mapper on every click.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.belmeto.ads.customevent.nativead.PangleCustomEventNative;

public final class PrivacyClickListener implements View.OnClickListener {
    public final PangleCustomEventNative.PangleNativeAdMapper holder;

    public PrivacyClickListener(PangleCustomEventNative.PangleNativeAdMapper holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.getPagNativeAd().showPrivacyActivity();
    }
}
