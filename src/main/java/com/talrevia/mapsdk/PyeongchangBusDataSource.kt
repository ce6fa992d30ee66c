/*
 * Reuses the Gangneung bus remote data source for Pyeongchang. It overrides only the organisation
 * code and base URL, and both getters return constants.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.bis.gangwon.gangneung.GangneungBusRemoteDataSource
import galtaren.smarterbus.kmm.network.service.INetworkConnectivity

/**
 * 평창 버스 API 데이터 가져오는 클래스
 */
internal class PyeongchangBusDataSource(
  networkService: INetworkConnectivity,
  displayFailMsg: ((String) -> Unit)?
) : GangneungBusRemoteDataSource(networkService, displayFailMsg) {
  override val orgCode: String
    get() = "pyeongchang"

  override val baseUrl: String
    get() = "https://bus.pc.go.kr"
}
