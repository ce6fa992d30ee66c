/*
 * Image view that holds, as final fields, the AdCacheLoader and CacheKey passed at construction;
 * it adds no behavior of its own.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public final class ImageAdView extends AppCompatImageView {

    public final AdCacheLoader adSlot;

    public final CacheKey adInfo;


    public ImageAdView(Context context, AdCacheLoader adSlot, CacheKey imageInfo) {
        super(context);
        this.adSlot = adSlot;
        this.adInfo = imageInfo;
    }
}
