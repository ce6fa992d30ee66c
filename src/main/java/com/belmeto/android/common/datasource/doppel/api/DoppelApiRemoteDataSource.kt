package com.belmeto.android.common.datasource.doppel.api

import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.belmeto.android.common.repository.doppel.api.IDoppelApiDatasource
import com.talrevia.mapsdk.be0
import com.talrevia.mapsdk.ce0
import com.talrevia.mapsdk.pd0
import com.talrevia.mapsdk.qd0
import com.talrevia.mapsdk.rd0
import com.talrevia.mapsdk.sd0
import com.talrevia.mapsdk.BusAppConfigurationsRequest
import com.talrevia.mapsdk.xd0
import com.talrevia.mapsdk.yd0
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class DoppelApiRemoteDataSource(
    private val baseUrl: String,
    private val client: OkHttpClient
) : IDoppelApiDatasource {

    /**
     * Built on first use and then reused for every call. Retrofit throws IllegalArgumentException
     * if baseUrl lacks a trailing '/'.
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
     * request.a is sent as the required device parameter.
     */
    override suspend fun getBusAppConfigurations(request: BusAppConfigurationsRequest): BusAppConfigurationsGetRes =
        softApi.getBusAppConfigurationsToday(request.a).toResponse()

    /**
     * joinToString defaults to ", ", so codes [11, 22] are sent as "11, 22". A null list leaves
     * code out of the URL.
     */
    override suspend fun getCmsPublicBusCityCodes(request: rd0): sd0 =
        softApi.getCmsPublicBusCityCodes(
            code = request.a?.joinToString(),
            cityName = null,
            cityEnName = null,
            aroCode = null,
            molitCode = null,
            molitCodePrefix = null,
            hasNightBus = null
        ).map { it.a() }
            .run { sd0(this) }

    override suspend fun getCmsPublicNightBuses(request: xd0): yd0 =
        softApi.getCmsPublicNightBuses(cityName = "").map { it.a() }.run { yd0(this) }

    /**
     * ids are joined with a bare ",", so [3, 7] becomes "3,7". The filters passed as null are left
     * out of the query.
     */
    override suspend fun getCmsPublicPlaces(request: be0): ce0 =
        softApi.getCmsPublicPlaces(
            category = null,
            region = null,
            hashtag = null,
            poiId = null,
            ids = request.a?.joinToString(","),
            name = null,
            longitude = request.b,
            latitude = request.c,
            radius = request.d,
            offset = null,
            limit = null,
        ).map { it.a() }.run { ce0(this) }

    // Takes the first measuring whose first or second grade lies in 1..4
    override suspend fun getCmsPublicAirMeasurings(request: pd0): qd0 = softApi.getCmsPublicAirMeasurings(
        latitude = request.a,
        longitude = request.b,
        radius = 100_000
    ).first { it.a()?.toIntOrNull() ?: 0 in 1..4 || it.b()?.toIntOrNull() ?: 0 in 1..4 }.c()
}
