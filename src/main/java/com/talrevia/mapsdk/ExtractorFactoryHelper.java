/*
 * Bundles several single-method adapters in one class. They are a list index helper, a saved-state
 * missing-key error, track-selection invalidation forwarding, a Bundle-to-z7 factory, and two
 * extractor factories: one for media3 and one for wj. The overloads this class does not implement
 * itself delegate, passing this, to ExtractorsFactoryDefaults, ExtractorsProviderDefaults or
 * RendererCallback.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.savedstate.SavedStateReaderKt;

import com.naver.ads.internal.video.z7;

import java.util.ArrayList;
import java.util.Map;

import kotlin.KotlinNothingValueException;

public final class ExtractorFactoryHelper implements TrackSelector.InvalidationListener, ExtractorsFactory,
        com.naver.ads.internal.video.wj, z7.a {
    /**
     * offset counts back from the end starting at 1. With 5 items, offset 1 returns index 4 and
     * offset 5 returns index 0. An offset of 0 or one above the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - offset);
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        DownloadHelper.b();
    }

    /**
     * keyOrValueNotFoundError runs first. The exception is only built if that call returns, and it
     * is handed back so callers can throw it.
     */
    public static KotlinNothingValueException throwKeyNotFound(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new KotlinNothingValueException();
    }

    @Override // com.naver.ads.internal.video.z7.a
    public final z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.lf.f.a(bundle);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return PsExtractor.a();
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onRendererCapabilitiesChanged(Renderer renderer) {
        RendererCallback.onRendererCapabilitiesChanged(this, renderer);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override // com.naver.ads.internal.video.wj
    public final com.naver.ads.internal.video.sj[] a() {
        return com.naver.ads.internal.video.cd0.f();
    }

    /**
     * The Uri and response-header overloads go through the default helpers rather than repeating
     * the no-argument logic.
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }

    @Override // com.naver.ads.internal.video.wj
    public final com.naver.ads.internal.video.sj[] a(Uri uri, Map map) {
        return ExtractorsProviderDefaults.createExtractors(this, uri, map);
    }
}
