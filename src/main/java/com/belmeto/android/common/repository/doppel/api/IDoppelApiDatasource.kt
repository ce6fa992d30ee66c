package com.belmeto.android.common.repository.doppel.api

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.belmeto.android.common.domain.doppel.api.usecase.IDoppelApiRepository
import com.talrevia.mapsdk.BusAppConfigurationsRequest

/**
 * The doppel API data source (DoppelApiRemoteDataSource). Its calls, minified in the callers as
 * a..e: a = getBusAppConfigurations, b = getCmsPublicAirMeasurings, c = getCmsPublicBusCityCodes,
 * d = getCmsPublicNightBuses, e = getCmsPublicPlaces; only those whose types exist are declared.
 */
interface IDoppelApiDatasource : IDoppelApiRepository {
    suspend fun getBusAppConfigurations(request: BusAppConfigurationsRequest): BusAppConfigurationsGetRes
}
