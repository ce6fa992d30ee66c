/*
 * Immutable holder that keeps a single non-null BannerView reference for callers to pass around.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.unity3d.services.banners.BannerView;

public	final class BannerViewHolder {
    public	final BannerView	bannerView;

    public	BannerViewHolder(@NonNull BannerView bannerView) {
        this.bannerView = bannerView;
    }
}
