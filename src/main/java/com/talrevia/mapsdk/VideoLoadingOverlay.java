/*
 * Builds the views that sit over video playback: a hidden image view and a hidden, translucent
 * overlay with a spinning icon. These, plus the texture view and an optional cached-image ad view,
 * are queued for attachment on the main thread. Each goes through its own ViewAttachTask, posted
 * in order, so the ad view lands first when present and the spinner last.
 */
package com.talrevia.mapsdk;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class VideoLoadingOverlay {
    public final PlayerAdapter adapter;
    public final ViewGroup container;
    public final TextureView textureView;
    public final MapContext playerView;
    public final Handler mainHandler;
    public final ImageView imageView;
    public final LoadingSpinnerView loadingView;

    public VideoLoadingOverlay(Context context, PlayerAdapter adapter, ViewGroup container, AdCacheLoader adCacheLoader, CacheKey cacheKey, TextureView textureView, MapContext playerView) {
        System.identityHashCode(this);
        this.adapter = adapter;
        this.container = container;
        this.textureView = textureView;
        this.playerView = playerView;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.imageView = new ImageView(context);
        ImageView imageView = this.imageView;
        // 8 is View.GONE, so the image view starts hidden and takes no space.
        imageView.setVisibility(8);
        LoadingSpinnerView spinnerView = new LoadingSpinnerView(context);
        // -16777216 is 0xFF000000, opaque black; at alpha 0.3 the overlay dims whatever lies
        // behind it.
        spinnerView.setBackgroundColor(-16777216);
        spinnerView.setAlpha(0.3f);
        ImageView spinnerIcon = new ImageView(context);
        spinnerIcon.setImageBitmap(LoadingSpinnerView.spinnerBitmap);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(spinnerIcon, View.ROTATION, 0.0f, 360.0f);
        // -1 is ValueAnimator.INFINITE, so the icon turns once every 2000 ms at constant speed for
        // as long as the animator runs.
        rotation.setRepeatCount(-1);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(2000L);
        rotation.start();
        // The icon is 105 by 105 pixels, and gravity 17 is Gravity.CENTER.
        spinnerView.addView(spinnerIcon, new FrameLayout.LayoutParams(105, 105, 17));
        this.loadingView = spinnerView;
        LoadingSpinnerView loading = this.loadingView;
        loading.setVisibility(8);
        // The ad view is built only when a cache key is given; its image request starts
        // immediately through adCacheLoader.
        if (cacheKey != null) {
            ImageAdView loadAd = adCacheLoader.loadAd(context, cacheKey);
            this.mainHandler.post(new ViewAttachTask(this, loadAd));
        }
        // Posting keeps attachment on the main thread even when this constructor runs elsewhere,
        // and the main looper runs these tasks in posting order.
        this.mainHandler.post(new ViewAttachTask(this, this.textureView));
        this.mainHandler.post(new ViewAttachTask(this, this.imageView));
        this.mainHandler.post(new ViewAttachTask(this, this.loadingView));
    }
}
