/*
 * Wraps one delegate object behind three unrelated callback interfaces. Each callback casts the
 * delegate to the type it needs: Function1 for activity results, SubtitleParser.Factory for
 * createExtractors and EventStore for execute. An instance therefore works only through the
 * interface whose cast matches its delegate, and the other methods throw ClassCastException. The
 * three remaining ExtractorsFactory methods pass this instance to ExtractorsFactoryDefaults.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingExtractorsFactory implements ActivityResultCallback, ExtractorsFactory, SynchronizationGuard.CriticalSection {
    /**
     * This field is untyped, and its runtime type decides which callback may be used.
     */
    public final Object delegate;

    public DelegatingExtractorsFactory(Object delegate) {
        this.delegate = delegate;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ActivityResultCallerKt.b(obj, (Function1) this.delegate);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        return Mp4Extractor.b((SubtitleParser.Factory) this.delegate);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return ((EventStore) this.delegate).K();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean enabled) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, enabled);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
