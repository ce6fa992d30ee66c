/*
 * Function0 that, on each invoke, builds a new SokchoBusRemoteDataSource using the network
 * connectivity and HTTP logger of the DefaultBusRemoteDataSource given at construction.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource;
import galtaren.smarterbus.datasource.bus.bis.gangwon.sokcho.SokchoBusRemoteDataSource;

public final class BusDataSourceFactory implements Function0 {
    public BusDataSourceFactory(DefaultBusRemoteDataSource defaultBusRemoteDataSource) {
        source = defaultBusRemoteDataSource;
    }

    @Override
    public final Object invoke() {
        // Each call creates a fresh instance, so a caller that needs one shared source must keep
        // the result itself.
        DefaultBusRemoteDataSource defaultBusRemoteDataSource = this.source;
        return new SokchoBusRemoteDataSource(defaultBusRemoteDataSource.getNetworkConnectivity(), defaultBusRemoteDataSource.getHttpLogger());
    }

    public final DefaultBusRemoteDataSource source;
}
