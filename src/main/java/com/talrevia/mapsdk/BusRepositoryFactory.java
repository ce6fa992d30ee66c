/*
 * Function0 that builds a new HongseongBusRemoteDataSource on each invoke, reusing the network
 * connectivity, HTTP logger and cookie provider of the wrapped DefaultBusRemoteDataSource.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource;
import galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.HongseongBusRemoteDataSource;

public final class BusRepositoryFactory implements Function0 {
    public final DefaultBusRemoteDataSource source;

    public BusRepositoryFactory(DefaultBusRemoteDataSource source) {
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DefaultBusRemoteDataSource source = this.source;
        // Each call returns a fresh instance; nothing is cached here.
        return new HongseongBusRemoteDataSource(
                source.getNetworkConnectivity(), source.getHttpLogger(), source.getHttpCookieProvider());
    }
}
