/*
 * Reuses the Gangneung bus remote data source as is, except for its server base address and
 * organization code, and passes connectivity and the request callback straight to it.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.GangneungBusRemoteDataSource
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity

class JeongseonBusSource(
    networkConnectivity: INetworkConnectivity,
    onSourceRequesting: ((String) -> Unit)?
) : GangneungBusRemoteDataSource(networkConnectivity, onSourceRequesting) {
    override val baseUrl: String
        get() = "https://bis.jeongseon.go.kr"

    override val orgCode: String
        get() = "jeongseon"
}
