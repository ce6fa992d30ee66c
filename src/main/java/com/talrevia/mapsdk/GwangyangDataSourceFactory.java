/*
 * Function0 whose every invoke creates a new GwangyangBusRemoteDataSource sharing the network
 * connectivity and HTTP logger of the captured default bus data source.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource;
import galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.GwangyangBusRemoteDataSource;

public final class GwangyangDataSourceFactory implements Function0 {
    public final DefaultBusRemoteDataSource source;

    public GwangyangDataSourceFactory(DefaultBusRemoteDataSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new GwangyangBusRemoteDataSource(
                source.getNetworkConnectivity(),
                source.getHttpLogger());
    }
}
