/*
 * Builds one of two objects each time it is invoked, chosen by the integer kind. Kind 0 makes a
 * Chungju bus data source from a default bus data source. Any other kind makes a geolocation
 * permission helper bound to a shelter screen. The stored source must have the type that its kind
 * expects, or invoke throws ClassCastException.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource;
import galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.ChungjuBusRemoteDataSource;
import galtaren.smarterbus.ui.shelter.ShelterActivity;

public final class BusDataSourceFunction implements Function0 {
    /**
     * Held as Object; the real type it must have depends on kind.
     */
    public final Object source;
    /**
     * Only 0 is told apart; every other value selects the permission helper.
     */
    public final int kind;

    public BusDataSourceFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 builds a Chungju data source that reuses the default source's network
                    // connectivity and HTTP logger.
                    DefaultBusRemoteDataSource dataSource = (DefaultBusRemoteDataSource) source;
                    return new ChungjuBusRemoteDataSource(dataSource.getNetworkConnectivity(), dataSource.getHttpLogger());
                }
            // Every kind other than 0, for example 1 or -3, takes this branch.
            default:
                return new GeolocationPermissionHelper((ShelterActivity) source);
        }
    }
}
