/*
 * ExtractorsFactory that offers only the WAV extractor. The no-argument createExtractors delegates
 * to WavExtractor.FACTORY, and the other overrides fall back to the interface defaults. A static
 * helper also logs a warning with a number appended to the message.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.android.exoplayer2.util.Log;

import java.util.List;
import java.util.Map;

/** Factory for Wav extractors. */
public final class WavExtractorsFactory implements ExtractorsFactory {

    @Override
    public Extractor[] createExtractors() {
        // Every call returns the array from WavExtractor.FACTORY.
        return WavExtractor.FACTORY.createExtractors();
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory subtitleParserFactory) {
        // These three overrides pass this factory to the ExtractorsFactory defaults, which produces the
        // result.
        return ExtractorsFactory.super.setSubtitleParserFactory(subtitleParserFactory);
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactory.super.experimentalSetTextTrackTranscodingEnabled(enabled);
    }

    /**
     * The interface default ignores the URI and headers and calls createExtractors(), so this path
     * also yields only the WAV extractor.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
    }

    public static void logWithIndex(int index, String message, String tag) {
        // The index is appended with no separator, so message "retry " and index 2 log "retry 2".
        String indexedString = message + index;
        Log.w(tag, indexedString);
    }
}
