/*
 * ExtractorsFactory bound to one DefaultMediaSourceFactory and one Format. createExtractors()
 * passes both stored values to DefaultMediaSourceFactory.a. The other three methods forward to
 * ExtractorsFactoryDefaults and pass this wrapper as the factory.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class ExtractorsFactoryWrapper implements ExtractorsFactory {

    public final DefaultMediaSourceFactory factory;
    /**
     * Format handed to every createExtractors() call; it is fixed at construction.
     */
    public final Format format;

    public ExtractorsFactoryWrapper(DefaultMediaSourceFactory defaultMediaSourceFactory, Format format) {
        this.factory = defaultMediaSourceFactory;
        this.format = format;
    }

    @Override
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.a(this.factory, this.format);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        // Both configuration calls return whatever ExtractorsFactoryDefaults returns for this
        // wrapper; neither changes the stored fields.
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, subtitleParserFactory);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri-and-map overload goes through ExtractorsFactoryDefaults, not through
        // DefaultMediaSourceFactory.a directly.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
