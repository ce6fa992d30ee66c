/*
 * Supplies an ExoPlayer media source factory bound to a Context, reading media through
 * DefaultDataSource and parsing containers with the default extractor set.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {

    public final Context context;

    public MediaSourceFactorySupplier(Context context) {
        this.context = context;
    }

    /**
     * Builds new extractor, data source and media source factories on every call; nothing is
     * cached between calls.
     */
    @Override
    public final Object get() {
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        return new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
    }
}
