/*
 * Chunk extractor factory that builds progressive extractors through MediaParserChunkExtractor and
 * delegates each subtitle option to ChunkExtractorFactoryDefaults, passing itself. It also serves
 * as a constructor provider through a(), and carries a static string-building helper.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.SubtitleParser;

import java.lang.reflect.Constructor;
import java.util.List;

public final class ProgressiveExtractorFactory implements ChunkExtractor.Factory, com.naver.ads.internal.video.ue.a.a_2 {
    /**
     * Appends prefix, value and suffix to the given builder and returns its entire contents, so
     * earlier text is included and the builder stays changed. For example, an empty builder with
     * "id=", 7, ";" gives "id=7;".
     */
    public static String appendAndBuild(StringBuilder builder, String prefix, int value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override // com.naver.ads.internal.video.ue.a.a_2
    public Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        // Delegates the lookup; class and method lookup failures reach the caller as declared.
        return com.naver.ads.internal.video.ue.d();
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor.Factory experimentalParseSubtitlesDuringExtraction(boolean z) {
        // Returns whatever factory the defaults helper returns for this flag, which may not be
        // this instance.
        return ChunkExtractorFactoryDefaults.parseSubtitlesDuringExtraction(this, z);
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public Format getOutputTextFormat(Format format) {
        return ChunkExtractorFactoryDefaults.getOutputTextFormat(this, format);
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor.Factory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        // The subtitle parser factory goes to the defaults helper along with this factory, and its
        // result is returned.
        return ChunkExtractorFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List<Format> list, TrackOutput trackOutput, PlayerId playerId) {
        // Passes every argument unchanged, including the track output that receives the samples.
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }
}
