/*
 * Builds a fresh JeongseonBusSource on every invocation from the wrapped source's network
 * connectivity and HTTP logger.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource

class BusRepositoryFactory2(
    val source: DefaultBusRemoteDataSource,
) : () -> JeongseonBusSource {
    override fun invoke(): JeongseonBusSource =
        JeongseonBusSource(
            source.networkConnectivity,
            source.httpLogger,
        )
}
