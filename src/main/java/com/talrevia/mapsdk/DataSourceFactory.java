/*
 * Asks the given HTTP data source factory for a new DataSource and returns it unchanged.
 */
package com.talrevia.mapsdk;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

public final class DataSourceFactory {

    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource_2();
    }
}
