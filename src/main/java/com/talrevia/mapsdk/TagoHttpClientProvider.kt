/*
 * Acts as a function that builds an HTTP client through createHttpClient, using the Tago source's
 * connectivity monitor and logging handler.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.bis.tago.TagoBusRemoteDataSource
import galtaren.smarterbus.kmm.network.createHttpClient

class TagoHttpClientProvider(
    val source: TagoBusRemoteDataSource
) : () -> Any? {
    override fun invoke() = createHttpClient(
        null,
        null,
        false,
        source.networkConnectivity,
        source.loggingHandler
    )
}
