/*
 * Receives a loaded bitmap through the ad library callback and shows it in the bound view's image
 * view.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;

public final class BitmapLoadCallback implements com.garrinia.adlib.v1 {
    public final InterstitialVideoView binding;

    public BitmapLoadCallback(InterstitialVideoView binding) {
        this.binding = binding;
    }

    @Override // com.garrinia.adlib.v1
    public final void a(Bitmap bitmap) {
        InterstitialVideoView binding = this.binding;
        // 0 is View.VISIBLE, so the view is shown before the bitmap is set.
        binding.imageView.setVisibility(0);
        binding.imageView.setImageBitmap(bitmap);
    }
}
