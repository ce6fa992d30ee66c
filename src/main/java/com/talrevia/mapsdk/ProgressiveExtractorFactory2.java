/*
 * Supplies ExoPlayer's progressive source with extractors. Each call wraps the single held
 * DefaultExtractorsFactory in a new BundledExtractorsAdapter.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

/** {@link ProgressiveMediaExtractor.Factory} holding a {@link DefaultExtractorsFactory}. */
public final class ProgressiveExtractorFactory2 implements ProgressiveMediaExtractor.Factory {

    public final DefaultExtractorsFactory extractorsFactory;

    public ProgressiveExtractorFactory2(DefaultExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // playerId is ignored, so adapters made for different players share the same factory.
        return new BundledExtractorsAdapter(extractorsFactory);
    }
}
