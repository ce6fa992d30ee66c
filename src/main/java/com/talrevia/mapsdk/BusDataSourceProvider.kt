/*
 * Builds a dependency chosen by kind: any nonzero kind casts source to
 * GwangyangBusRemoteDataSource and returns an HTTP client built from its connectivity and extra
 * source, while zero casts it to DefaultBusRemoteDataSource and returns a
 * GangneungBusRemoteDataSource.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.GangneungBusRemoteDataSource
import galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.GwangyangBusRemoteDataSource
import galtaren.smarterbus.kmm.network.createHttpClient

class BusDataSourceProvider(val source: Any, val kind: Int) : Function0<Any> {
	override fun invoke(): Any {
		// A source whose type does not match its kind throws ClassCastException.
		if (kind != 0) {
			val dataSource = source as GwangyangBusRemoteDataSource
			return createHttpClient(null, null, false, dataSource.networkConnectivity, dataSource.extraSource)
		}
		val dataSource = source as DefaultBusRemoteDataSource
		return GangneungBusRemoteDataSource(dataSource.networkConnectivity, dataSource.httpLogger)
	}
}
