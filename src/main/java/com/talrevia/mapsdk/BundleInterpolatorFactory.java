/*
 * Serves two unrelated interfaces: a(Bundle) builds a z7 through of0.a, and getInterpolation maps
 * a progress value through Transition.b.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.naver.ads.internal.video.z7;

public final class BundleInterpolatorFactory implements Interpolator, z7.a {

    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.of0.a(bundle);
    }

    @Override
    public final float getInterpolation(float value) {
        return Transition.b(value);
    }
}
