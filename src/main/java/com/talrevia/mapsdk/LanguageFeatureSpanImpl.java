/*
 * Deprecated value holder for ExoPlayer's LanguageFeatureSpan interface, keeping a language string
 * and an int feature that are both final and set once.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.text.span.LanguageFeatureSpan;

@Deprecated
public final class LanguageFeatureSpanImpl implements LanguageFeatureSpan {
    public final String language;
    public final int feature;

    public LanguageFeatureSpanImpl(String language, int feature) {
        this.language = language;
        this.feature = feature;
    }
}
