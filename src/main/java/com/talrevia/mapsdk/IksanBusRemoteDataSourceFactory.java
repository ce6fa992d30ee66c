/*
 * Lazily builds the Iksan bus data source. Each invoke creates a new instance from the stored
 * default source's network connectivity and HTTP logger.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource;
import galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.IksanBusRemoteDataSource;

public final class IksanBusRemoteDataSourceFactory implements Function0 {
    public final DefaultBusRemoteDataSource dataSource;

    public IksanBusRemoteDataSourceFactory(DefaultBusRemoteDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        return new IksanBusRemoteDataSource(dataSource.getNetworkConnectivity(), dataSource.getHttpLogger());
    }
}
