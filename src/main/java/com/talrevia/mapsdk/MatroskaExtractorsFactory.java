/*
 * ExtractorsFactory that produces only Matroska extractors, taken from MatroskaExtractor.FACTORY.
 * Its other factory methods keep the interface defaults. It is also a ListenerSet event that only
 * casts each listener to AnalyticsListener. buildString returns a new builder holding prefix,
 * value and suffix, in that order.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Map;

public final class MatroskaExtractorsFactory implements ListenerSet.Event, ExtractorsFactory {
    /**
     * buildString(5, "id=", ";") yields a builder containing id=5;.
     */
    public static StringBuilder buildString(long value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        return sb.append(suffix);
    }

    @Override
    public Extractor[] createExtractors() {
        return MatroskaExtractor.FACTORY.createExtractors();
    }

    /**
     * These overrides pass this instance on to the ExtractorsFactory defaults.
     */
    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(enabled);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactory.super.setSubtitleParserFactory(factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The interface default passes over the uri and headers and calls createExtractors(), so
        // this also returns only Matroska extractors.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
