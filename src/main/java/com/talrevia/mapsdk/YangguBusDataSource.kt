/*
 * Reuses the Gangneung bus data source logic for Yanggu, overriding only the base URL and
 * organization code.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.GangneungBusRemoteDataSource
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity

class YangguBusDataSource(
    connectivity: INetworkConnectivity,
    logger: ((String) -> Unit)?
) : GangneungBusRemoteDataSource(connectivity, logger) {

    override val baseUrl: String
        get() = "https://bis.yanggubus.kr"

    override val orgCode: String
        get() = "yanggu"
}
