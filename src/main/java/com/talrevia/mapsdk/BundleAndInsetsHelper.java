/*
 * Stand-alone helpers and callbacks that share no state. They build a top-start Compose box
 * measure policy, log an error line, rebuild an object from a Bundle, pad a view for the
 * navigation bar, and forward a failure to another handler.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.Bundleable;
import com.naver.ads.deferred.FailureCallback;

public final class BundleAndInsetsHelper implements OnApplyWindowInsetsListener, Bundleable.Creator, FailureCallback {
    /**
     * The policy is remembered before the replaceable group with groupKey is started, so the
     * caller is left inside that open group and must end it.
     */
    public static MeasurePolicy rememberTopStartBoxMeasurePolicy(Alignment.Companion alignment, boolean propagateMinConstraints, Composer composer, int changed, int groupKey) {
        Alignment topStart = alignment.getTopStart();
        MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(groupKey);
        return rememberBoxMeasurePolicy;
    }

    /**
     * Logs type followed directly by the throwable's string form, with no separator, under the
     * given tag.
     */
    public static void logMbridgeError(String type, String tag, Throwable t) {
        com.mbridge.msdk.foundation.tools.o0.b(tag, new StringBuilder(type).append(t).toString());
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable b(Bundle bundle) {
        // The bundle must hold 1 under the first key; a missing key reads as -1 and fails the
        // check.
        Preconditions3.checkArgument(bundle.getInt(com.google.android.exoplayer2.p.Z, -1) == 1);
        // A ratio of -1, which is what a missing key gives, selects the no-argument constructor;
        // any other stored value is passed to the one-argument constructor.
        float pixelWidthHeightRatio = bundle.getFloat(com.google.android.exoplayer2.l.c0, -1.0f);
        return pixelWidthHeightRatio == -1.0f ? new com.google.android.exoplayer2.l() : new com.google.android.exoplayer2.l(pixelWidthHeightRatio);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Only the navigation bar inset is used: its bottom becomes bottom padding and the other
        // sides are zeroed. The background is set to -1, opaque white as an ARGB int. Returning
        // CONSUMED keeps child views from getting the insets.
        Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        view.setPadding(0, 0, 0, systemInsets.bottom);
        view.setBackgroundColor(-1);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onFailure(Exception e) {
        com.naver.ads.internal.f.a(e);
    }
}
