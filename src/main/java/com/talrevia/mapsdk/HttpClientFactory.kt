/*
 * Function0 that calls createHttpClient on each invoke, passing null, null and false, plus the
 * data source's networkConnectivity and logger.
 */
package com.talrevia.mapsdk

import io.ktor.client.HttpClient
import kotlin.jvm.functions.Function0
import galtaren.smarterbus.datasource.bus.bis.gangwon.sokcho.SokchoBusRemoteDataSource
import galtaren.smarterbus.kmm.network.createHttpClient

class HttpClientFactory(private val source: SokchoBusRemoteDataSource) :
    Function0<HttpClient> {
    override fun invoke() = createHttpClient(
        null,
        null,
        false,
        source.networkConnectivity,
        source.logger,
    )
}
