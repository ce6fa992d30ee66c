/*
 * Each method returns one of its arguments without calling into it, so no factory or format is
 * changed.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * No-op {@link HlsExtractorFactory} helpers that hand back their inputs unchanged.
 */
public final class HlsExtractorFactoryHelper {

  /**
   * enabled is ignored. Callers may drop the result because it is the same factory reference that
   * was passed in.
   */
  @CanIgnoreReturnValue
  public static HlsExtractorFactory withFlag(
      HlsExtractorFactory factory, boolean enabled) {
    return factory;
  }

  /**
   * factory is not read, and a null format comes back as null.
   */
  public static Format applyFormat(HlsExtractorFactory factory, Format format) {
    return format;
  }

  /**
   * subtitleParserFactory is neither installed nor stored.
   */
  @CanIgnoreReturnValue
  public static HlsExtractorFactory withSubtitleParserFactory(
      HlsExtractorFactory factory, SubtitleParser.Factory subtitleParserFactory) {
    return factory;
  }
}
