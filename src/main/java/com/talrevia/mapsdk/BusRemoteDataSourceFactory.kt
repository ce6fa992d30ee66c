/*
 * Each call builds a new YangguBusDataSource from the default source's connectivity and logger. It
 * is returned as the Gangneung base type.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.GangneungBusRemoteDataSource

class BusRemoteDataSourceFactory(val dataSource: DefaultBusRemoteDataSource) :
    () -> GangneungBusRemoteDataSource {

    override fun invoke(): GangneungBusRemoteDataSource {
        return YangguBusDataSource(dataSource.networkConnectivity, dataSource.httpLogger)
    }
}
