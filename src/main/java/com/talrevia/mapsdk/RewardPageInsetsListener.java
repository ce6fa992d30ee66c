/*
 * Insets listener that hands each view and its insets to a static method on
 * AdPopcornSSPRewardAdPlusPageActivity. It returns whatever insets that method gives back.
 */
package com.talrevia.mapsdk;

import android.view.View;
import android.view.WindowInsets;

import com.igaworks.ssp.rewardplus.activity.AdPopcornSSPRewardAdPlusPageActivity;

public final class RewardPageInsetsListener
implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        return AdPopcornSSPRewardAdPlusPageActivity.b(view, windowInsets);
    }
}
