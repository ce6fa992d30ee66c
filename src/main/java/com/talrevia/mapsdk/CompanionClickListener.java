/*
 * Click handler for a companion ad view. The constructor captures the view group, the resolved
 * companion and the rendering options. Each click hands those three values, plus the clicked view,
 * to a static helper on DefaultCompanionAdViewGroup$resolveImageViewResource$1.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.naver.ads.video.VideoAdsRenderingOptions;
import com.naver.ads.video.player.DefaultCompanionAdViewGroup;
import com.naver.ads.video.player.DefaultCompanionAdViewGroup$resolveImageViewResource$1;
import com.naver.ads.video.vast.ResolvedCompanion;

public final class CompanionClickListener implements View.OnClickListener {

    public final ResolvedCompanion resolvedCompanion;
    public final VideoAdsRenderingOptions options;
    public final DefaultCompanionAdViewGroup companionViewGroup;

    public CompanionClickListener(
            DefaultCompanionAdViewGroup companionViewGroup,
            ResolvedCompanion resolvedCompanion,
            VideoAdsRenderingOptions options
    ) {
        this.companionViewGroup = companionViewGroup;
        this.resolvedCompanion = resolvedCompanion;
        this.options = options;
    }

    @Override
    public final void onClick(View view) {
        // The argument order is options, companion, view group, then the clicked view, which
        // differs from the constructor's order.
        DefaultCompanionAdViewGroup$resolveImageViewResource$1.a(
                options, resolvedCompanion, companionViewGroup, view);
    }
}
