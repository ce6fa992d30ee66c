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
        return MatroskaExtractor.a(this.subtitleParserFactory);
    }

    /**
     * The remaining overrides forward to nm1, passing this instance along.
     */
    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return nm1.b(this, z);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return nm1.c(this, factory);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return nm1.a(this, uri, map);
    }
}
