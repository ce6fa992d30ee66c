/*
 * Adapts BelmeToApi to the IDoppelApiDatasource contract by turning each request object into query
 * parameters and mapping each response into the type the caller expects. One Retrofit proxy is
 * built from the injected base URL and OkHttpClient on the first call and reused by every method
 * afterwards. List inputs are flattened into single comma-joined query values, and unused filters
 * are passed as null so Retrofit omits them. For air quality the first measuring with a PM10 or
 * PM2.5 grade in 1..4 is chosen, and first throws NoSuchElementException when none qualifies.
 */
package com.belmeto.android.common.datasource.doppel.api

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.belmeto.android.common.repository.doppel.api.IDoppelApiDatasource
import com.talrevia.mapsdk.AirMeasuringRequest
import com.talrevia.mapsdk.AirQualityState
import com.talrevia.mapsdk.CityCodesRequest
import com.talrevia.mapsdk.CityCodesResponse
import com.talrevia.mapsdk.NightBusRequest
import com.talrevia.mapsdk.NightBusResponse
import com.talrevia.mapsdk.PlacesRequest
import com.talrevia.mapsdk.PlacesResponse
import com.talrevia.mapsdk.BusAppConfigurationsRequest
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class DoppelApiRemoteDataSource(
    private val baseUrl: String,
    private val client: OkHttpClient
) : IDoppelApiDatasource {

    /**
     * Built on first access with Gson conversion. Retrofit rejects a base URL that does not end in
     * a slash, so a bad baseUrl fails on the first request rather than at construction.
     */
    private val softApi: BelmeToApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BelmeToApi::class.java)
    }

    /**
     * request.device is sent as the required device parameter.
     */
    override suspend fun getBusAppConfigurations(request: BusAppConfigurationsRequest): BusAppConfigurationsGetRes =
        softApi.getBusAppConfigurationsToday(request.device).toResponse()

    /**
     * joinToString() uses ", " as its separator, so codes [11, 26] become "11, 26", and null codes
     * drop the parameter.
     */
    override suspend fun getCmsPublicBusCityCodes(request: CityCodesRequest): CityCodesResponse =
        softApi.getCmsPublicBusCityCodes(
            code = request.codes?.joinToString(),
            cityName = null,
            cityEnName = null,
            aroCode = null,
            molitCode = null,
            molitCodePrefix = null,
            hasNightBus = null
        ).map { it.toBusCityCode() }
            .run { CityCodesResponse(this) }

    override suspend fun getCmsPublicNightBuses(request: NightBusRequest): NightBusResponse =
        softApi.getCmsPublicNightBuses(cityName = "").map { it.toNightBus() }.run { NightBusResponse(this) }

    /**
     * Ids are joined with a bare comma, so [7, 9] becomes "7,9". Offset and limit stay null, which
     * leaves paging to the server.
     */
    override suspend fun getCmsPublicPlaces(request: PlacesRequest): PlacesResponse =
        softApi.getCmsPublicPlaces(
            category = null,
            region = null,
            hashtag = null,
            poiId = null,
            ids = request.poiIds?.joinToString(","),
            name = null,
            longitude = request.longitude,
            latitude = request.latitude,
            radius = request.radius,
            offset = null,
            limit = null,
        ).map { it.map() }.run { PlacesResponse(this) }

    // Takes the first measuring whose first or second grade lies in 1..4
    override suspend fun getCmsPublicAirMeasurings(request: AirMeasuringRequest): AirQualityState = softApi.getCmsPublicAirMeasurings(
        latitude = request.lat,
        longitude = request.lng,
        radius = 100_000
    ).first { it.getPm10Grade1h()?.toIntOrNull() ?: 0 in 1..4 || it.getPm25Grade1h()?.toIntOrNull() ?: 0 in 1..4 }.toAirMeasurements()
}
