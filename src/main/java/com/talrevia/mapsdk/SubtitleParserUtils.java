/*
 * Thin helpers around media3 SubtitleParser for whole-array and ranged parsing.
 */
package com.talrevia.mapsdk;

public final class SubtitleParserUtils {
    public static void parseSubtitle(androidx.media3.extractor.text.SubtitleParser subtitleParser, byte[] data, androidx.media3.extractor.text.SubtitleParser.OutputOptions outputOptions, androidx.media3.common.util.Consumer consumer) {
        // Parses the whole array, from offset 0 through data.length, sending each result to the
        // consumer.
        subtitleParser.parse(data, 0, data.length, outputOptions, consumer);
    }

    /**
     * Parses length bytes starting at offset, with all cues requested. It collects them into one
     * immutable list.
     */
    public static androidx.media3.extractor.text.Subtitle parseCues(androidx.media3.extractor.text.SubtitleParser subtitleParser, byte[] data, int offset, int length) {
        // Each parsed CuesWithTiming is added to the builder through the method-reference
        // consumer.
        com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder<>();
        subtitleParser.parse(data, offset, length, androidx.media3.extractor.text.SubtitleParser.OutputOptions.allCues(), builder::add);
        // The built list keeps the parser's output order and is wrapped as a Subtitle.
        return new androidx.media3.extractor.text.CuesWithTimingSubtitle(builder.build());
    }

    /**
     * Does nothing, so calling it leaves the parser unchanged.
     */
    public static void reset(androidx.media3.extractor.text.SubtitleParser subtitleParser) {
    }
}
