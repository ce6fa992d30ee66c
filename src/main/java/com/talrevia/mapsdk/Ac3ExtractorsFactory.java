package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;

import java.util.Map;

/**
 * Only the no-argument createExtractors is specific to this factory; every other override hands
 * this factory to ExtractorsFactoryDefaults.
 */
public final class Ac3ExtractorsFactory implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return Ac3Extractor.a();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and response header map are passed on untouched.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }
}
