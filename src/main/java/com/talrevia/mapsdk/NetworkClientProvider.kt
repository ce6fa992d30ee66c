/*
 * Acts as a factory that builds a new HttpClient from the data source's network connectivity and
 * logger each time it is invoked.
 */
package com.talrevia.mapsdk

import io.ktor.client.HttpClient
import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.GangneungBusRemoteDataSource
import galtaren.smarterbus.kmm.network.createHttpClient

class NetworkClientProvider(val source: GangneungBusRemoteDataSource): () -> HttpClient {
    override fun invoke(): HttpClient {
        return createHttpClient(null, null, false, source.networkConnectivity, source.logger)
    }
}
