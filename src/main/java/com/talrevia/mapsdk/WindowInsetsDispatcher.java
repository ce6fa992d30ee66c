/*
 * Insets listener that returns whatever the reward web view activity's static b computes from the
 * view and the insets.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.WindowInsets;

import com.igaworks.ssp.part.video.activity.AdPopcornSSPRewardPlusWebViewActivity;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return AdPopcornSSPRewardPlusWebViewActivity.b(view, windowInsets);
    }
}
