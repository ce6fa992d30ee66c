/*
 * Single stateless object that serves as a media3 ExtractorsFactory, a constraintlayout
 * Interpolator and a vg.b callback. The factory methods forward to ExtractorWrapper with this
 * adapter, except the no-argument createExtractors, which returns Ac4Extractor.a().
 * getInterpolation returns Transition.a(fraction), and a() calls NoOpHelper4.noOp().
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac4Extractor;

import java.util.Map;

public final class ExtractorFactoryAdapter implements ExtractorsFactory, Interpolator, com.naver.ads.internal.video.vg.b {
    /**
     * Appends the four strings in order. Capacity only presizes the builder, so a wrong guess
     * costs a reallocation but never changes the result. Example: ("a", 3, "b", "c", "d") gives
     * "abcd".
     */
    public static String concatStrings(String first, int capacity, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorWrapper.createExtractors(this, uri, map);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float fraction) {
        return Transition.a(fraction);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorWrapper.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return Ac4Extractor.a();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorWrapper.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override // com.naver.ads.internal.video.vg.b
    public final void a() {
        NoOpHelper4.noOp();
    }
}
