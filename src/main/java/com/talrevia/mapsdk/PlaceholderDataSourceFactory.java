package com.talrevia.mapsdk;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
    /**
     * Every call delegates to PlaceholderDataSource.FACTORY.createDataSource(); this factory keeps no state.
     */
    @Override
    public final DataSource createDataSource() {
        return PlaceholderDataSource.FACTORY.createDataSource();
    }
}
