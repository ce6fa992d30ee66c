/*
 * Declares the HTTP GET endpoints that Retrofit turns into a client for places, the day's bus app
 * configuration, air measurings, bus city codes and night buses. Each method is a suspend
 * function, so it must be called from a coroutine, and it returns the body already converted into
 * the declared type by the converter the Retrofit instance was built with.
 */
package com.belmeto.android.common.datasource.doppel.api

import com.belmeto.android.common.datasource.doppel.api.response.CmsPublicPlace
import com.belmeto.android.common.datasource.doppel.api.response.ResponseGetCmsPublicBusCityCode
import com.belmeto.android.common.datasource.doppel.api.response.ResponseGetCmsPublicNightBus
import com.talrevia.mapsdk.AirMeasuringsResponse
import com.talrevia.mapsdk.ResponseGetBusAppConfigurations
import retrofit2.http.GET
import retrofit2.http.Query

interface BelmeToApi {

    @GET("cms-public-places")
    suspend fun getCmsPublicPlaces(
        @Query("category") category: String?,
        @Query("region") region: String?,
        @Query("hashtag") hashtag: String?,
        @Query("poiid") poiId: String?,
        @Query("ids") ids: String?,
        @Query("name") name: String?,
        @Query("lng") longitude: Double?,
        @Query("lat") latitude: Double?,
        @Query("m") radius: Int?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): List<CmsPublicPlace>

    /**
     * The device parameter is non-null, so it is sent on every call.
     */
    @GET("bus-app-configurations/today")
    suspend fun getBusAppConfigurationsToday(
        @Query("device") device: String
    ): ResponseGetBusAppConfigurations

    /**
     * Latitude and longitude are always sent, while a null radius drops m from the query.
     */
    @GET("cms-public-air-measurings")
    suspend fun getCmsPublicAirMeasurings(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("m") radius: Int?
    ): List<AirMeasuringsResponse>

    /**
     * Query keys are sent exactly as written here, including the MOLITCode capitalisation.
     */
    @GET("cms-public-bus-city-codes")
    suspend fun getCmsPublicBusCityCodes(
        @Query("code") code: String?,
        @Query("cityName") cityName: String?,
        @Query("cityEnName") cityEnName: String?,
        @Query("aroCode") aroCode: String?,
        @Query("MOLITCode") molitCode: String?,
        @Query("MOLITCodePrefix") molitCodePrefix: String?,
        @Query("hasNightBus") hasNightBus: Boolean?
    ): List<ResponseGetCmsPublicBusCityCode>

    @GET("cms-public-night-buses")
    suspend fun getCmsPublicNightBuses(
        @Query("cityName") cityName: String
    ): List<ResponseGetCmsPublicNightBus>
}
