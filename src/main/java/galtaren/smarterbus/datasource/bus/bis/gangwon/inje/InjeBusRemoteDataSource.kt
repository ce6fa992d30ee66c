package galtaren.smarterbus.datasource.bus.bis.gangwon.inje

import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.GangneungBusRemoteDataSource
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity

/**
 * Inje runs the same Gangwon bus site as Gangneung (ParserInje extends ParserGangneung and reads
 * bis.inje.go.kr/inje/...), so only the host and the organisation code differ.
 */
class InjeBusRemoteDataSource(
    networkConnectivity: INetworkConnectivity,
    logger: ((String) -> Unit)?
) : GangneungBusRemoteDataSource(networkConnectivity, logger) {
    override val baseUrl: String
        get() = "https://bis.inje.go.kr"

    override val orgCode: String
        get() = "inje"
}
