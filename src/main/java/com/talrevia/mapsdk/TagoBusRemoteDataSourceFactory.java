/*
 * Function0 that builds a new TagoBusRemoteDataSource on every invoke from the network
 * connectivity and HTTP logger of the wrapped DefaultBusRemoteDataSource. Both are read at call
 * time, so each instance gets whatever the source holds then.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource;
import galtaren.smarterbus.datasource.bus.bis.tago.TagoBusRemoteDataSource;

public final class TagoBusRemoteDataSourceFactory implements Function0 {
    public final DefaultBusRemoteDataSource dataSource;

    public TagoBusRemoteDataSourceFactory(DefaultBusRemoteDataSource defaultBusRemoteDataSource) {
        this.dataSource = defaultBusRemoteDataSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DefaultBusRemoteDataSource defaultBusRemoteDataSource = this.dataSource;
        return new TagoBusRemoteDataSource(defaultBusRemoteDataSource.getNetworkConnectivity(), defaultBusRemoteDataSource.getHttpLogger());
    }
}
