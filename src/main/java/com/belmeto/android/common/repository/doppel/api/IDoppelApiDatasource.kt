/*
 * Declares the suspending remote calls of the doppel API as an extension of IDoppelApiRepository.
 * Each method takes a request object from the map SDK and returns its typed response. Bus app
 * configurations come back as a domain entity, while the other results are SDK types.
 */
package com.belmeto.android.common.repository.doppel.api

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.belmeto.android.common.domain.doppel.api.usecase.IDoppelApiRepository
import com.talrevia.mapsdk.AirMeasuringRequest
import com.talrevia.mapsdk.AirQualityState
import com.talrevia.mapsdk.BusAppConfigurationsRequest
import com.talrevia.mapsdk.CityCodesRequest
import com.talrevia.mapsdk.CityCodesResponse
import com.talrevia.mapsdk.NightBusRequest
import com.talrevia.mapsdk.NightBusResponse
import com.talrevia.mapsdk.PlacesRequest
import com.talrevia.mapsdk.PlacesResponse

/**
 * The doppel API data source (DoppelApiRemoteDataSource).
 */
interface IDoppelApiDatasource : IDoppelApiRepository {
    suspend fun getBusAppConfigurations(request: BusAppConfigurationsRequest): BusAppConfigurationsGetRes

    /**
     * Unlike ICloudMapDataSource.getAddress, none of these return types is nullable, so an
     * implementation must return a value or throw.
     */
    suspend fun getCmsPublicAirMeasurings(request: AirMeasuringRequest): AirQualityState

    suspend fun getCmsPublicBusCityCodes(request: CityCodesRequest): CityCodesResponse

    suspend fun getCmsPublicNightBuses(request: NightBusRequest): NightBusResponse

    suspend fun getCmsPublicPlaces(request: PlacesRequest): PlacesResponse
}
