/*
 * Guava Supplier whose get hands back whatever DataSourceBitmapLoader.b() returns, on every call.
 */
package com.talrevia.mapsdk;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.google.common.base.Supplier;

public final class BitmapLoaderSupplier implements Supplier {

    @Override
    public final Object get() {
        return DataSourceBitmapLoader.b();
    }
}
