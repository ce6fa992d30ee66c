/*
 * Supplies media extractors by returning the array built by AdtsExtractor.a(), and forwards the
 * optional ExtractorsFactory settings and the Uri-based overload to ExtractorsFactoryDefaults with
 * itself as the target. The same object also serves as a callback whose invoke casts its argument
 * to g20.g and calls b() on it.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.AdtsExtractor;

import java.util.Map;

public final class AdtsExtractorsFactory implements ExtractorsFactory, com.naver.ads.internal.video.hu.a {

  /**
   * Adds the five ints with plain int arithmetic, so a sum past Integer.MAX_VALUE wraps to a
   * negative value.
   */
  public static int sum(int first, int second, int third, int fourth, int fifth) {
    return first + second + third + fourth + fifth;
  }

  @Override
  public Extractor[] createExtractors() {
    return AdtsExtractor.a();
  }

  @Override
  public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
    return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
  }

  @Override
  public void invoke(Object o) {
    ((com.naver.ads.internal.video.g20.g) o).b();
  }

  @Override
  public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
    return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
  }

}
