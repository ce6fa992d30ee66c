/*
 * Gives a Media3 player extractors for AC-3 streams alone, taking each array from
 * Ac3Extractor.FACTORY rather than building extractors itself.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;

import java.util.Map;

/**
 * Only the no-argument createExtractors is specific to this factory; every other override hands
 * this factory to the ExtractorsFactory defaults.
 */
public final class Ac3ExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Ac3Extractor.FACTORY.createExtractors();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The interface default ignores the Uri and response headers and calls createExtractors(),
        // so this lands on the AC-3 array above.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean textTrackTranscodingEnabled) {
        // The default returns this factory unchanged, so the flag has no effect on the extractors
        // made here.
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(textTrackTranscodingEnabled);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactory.super.setSubtitleParserFactory(factory);
    }
}
