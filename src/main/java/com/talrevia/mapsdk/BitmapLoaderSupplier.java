package com.talrevia.mapsdk;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.google.common.base.Supplier;

/**
 * Defers DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE until get() is invoked.
 */
public final class BitmapLoaderSupplier implements Supplier {

    @Override
    public final Object get() {
        return DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get();
    }
}
