/*
 * Frame layout that stacks two image views loaded through AdCacheLoader. The first fills the
 * layout, and the second lies over it starting zero pixels wide. Each progress update sets the
 * overlay's width to the progress ratio times the layout's width, revealing it from the start
 * edge.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class FiveAdSplitLayout extends FrameLayout implements com.five_corp.ad.internal.layouter.k {
    public final ImageAdView rightPane;

    public FiveAdSplitLayout(Context context, AdCacheLoader adCacheLoader,
            CompositeStackTraceTrimmer compositeStackTraceTrimmer) {
        super(context);
        ImageView adView = adCacheLoader.loadAd(context,
                (EnhancedCacheId) compositeStackTraceTrimmer.fallback);
        ImageAdView adView2 = adCacheLoader.loadAd(context,
                (EnhancedCacheId) compositeStackTraceTrimmer.strategies);
        this.rightPane = adView2;
        // FIT_XY stretches both images to their view bounds, so the overlay image is squeezed
        // rather than cropped while its pane is narrow.
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        adView.setScaleType(scaleType);
        adView2.setScaleType(scaleType);
        addView(adView, new FrameLayout.LayoutParams(-1, -1));
        addView(adView2, new FrameLayout.LayoutParams(0, -1));
    }

    @Override
    public void a(ProgressState progressState) {
        ViewGroup.LayoutParams layoutParams = this.rightPane.getLayoutParams();
        // Ratio 0.25 on a 400-pixel-wide layout gives a 100-pixel pane. The int cast truncates
        // toward zero.
        layoutParams.width = (int) (progressState.ratio * getWidth());
        this.rightPane.setLayoutParams(layoutParams);
    }
}
