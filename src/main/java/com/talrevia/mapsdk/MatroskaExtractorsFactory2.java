/*
 * Supplies Matroska extractors configured with the subtitle parser factory given at construction.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class MatroskaExtractorsFactory2 implements ExtractorsFactory {
    public final SubtitleParser.Factory subtitleParserFactory;

    public MatroskaExtractorsFactory2(SubtitleParser.Factory factory) {
        this.subtitleParserFactory = factory;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call builds a fresh factory and returns its extractors, so every call yields new
        // extractor instances.
        return MatroskaExtractor.newFactory(this.subtitleParserFactory).createExtractors();
    }

    /**
     * The remaining overrides are the ExtractorsFactory defaults.
     */
    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(enabled);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // subtitleParserFactory is final and set only by the constructor, so this call leaves the
        // factory used by createExtractors unchanged.
        return ExtractorsFactory.super.setSubtitleParserFactory(factory);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The interface default ignores the URI and headers and falls back to the no-argument
        // createExtractors above.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
