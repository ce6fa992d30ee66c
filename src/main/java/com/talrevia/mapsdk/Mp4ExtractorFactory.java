package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

/**
 * Also implements fc; a() must receive a ug.a instance, or the cast throws ClassCastException.
 */
public final class Mp4ExtractorFactory implements ExtractorsFactory, com.naver.ads.internal.video.fc {
   @Override
   public void a(Object target) {
      ((com.naver.ads.internal.video.ug.a)target).c();
   }

   @Override
   public Extractor[] createExtractors() {
      return Mp4Extractor.c();
   }

   /**
    * These setters and the Uri overload go through ExtractorWrapper with this factory, while the
    * no-argument createExtractors calls Mp4Extractor.c() directly.
    */
   @Override
   public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
      return ExtractorWrapper.applyTextTrackTranscoding(this, enabled);
   }

   @Override
   public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
      return ExtractorWrapper.applySubtitleParserFactory(this, factory);
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      return ExtractorWrapper.createExtractors(this, uri, map);
   }
}
