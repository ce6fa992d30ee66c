/*
 * Implements media3's ExtractorsFactory and the wj interface in one class with no state.
 * createExtractors returns TsExtractor.a(), and a returns vz.d(). The overloads taking a Uri and a
 * map, and the subtitle and transcoding setters, delegate to ExtractorsFactoryDefaults or
 * VideoExtractorsFactoryDefaults, passing this factory along so the helpers can call back into it.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.TsExtractor;

import java.util.Map;

public final class TsExtractorsFactory implements ExtractorsFactory, com.naver.ads.internal.video.wj {

    @Override
    public com.naver.ads.internal.video.sj[] a() {
        return com.naver.ads.internal.video.vz.d();
    }

    @Override
    public Extractor[] createExtractors() {
        return TsExtractor.a();
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public com.naver.ads.internal.video.sj[] a(Uri uri, Map map) {
        return VideoExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

}
