/*
 * Media3 extractors factory whose createExtractors builds AMR extractors through AmrExtractor.a.
 * The subtitle-parser, transcoding and URI-aware entry points defer to the shared
 * ExtractorsFactoryDefaults helpers, with this factory passed in. It also carries a static Compose
 * helper that remembers a colour as updated state.
 */
package com.talrevia.mapsdk;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.Map;

public final class AmrExtractorFactory implements ExtractorsFactory {
    // Remembers the colour as an updated state and closes the caller's replaceable group.
    public static State rememberColorState(long color, Composer composer, int changed) {
        State state = SnapshotStateKt.rememberUpdatedState(Color.box_impl(color), composer, changed);
        // The caller must have started a replaceable group, since this closes it.
        composer.endReplaceableGroup();
        return state;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // The array's contents come from AmrExtractor.a; this factory adds no settings of its own.
        return AmrExtractor.a();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Passes the uri and map unchanged to the defaults helper, together with this factory.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
