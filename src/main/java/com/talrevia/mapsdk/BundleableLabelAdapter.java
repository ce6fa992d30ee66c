/*
 * As a Guava Function it casts each input to a media3 Label and returns its toBundle result.
 * a(Bundle) forwards the bundle to g20.c.a.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.Label;

import com.google.common.base.Function;
import com.naver.ads.internal.video.z7;

public final class BundleableLabelAdapter implements Function, z7.a {
    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.g20.c.a(bundle);
    }

    @Override
    public Object apply(Object input) {
        return ((Label) input).toBundle();
    }
}
