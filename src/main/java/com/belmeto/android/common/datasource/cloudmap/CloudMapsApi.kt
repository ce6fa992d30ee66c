/*
 * Retrofit description of the address lookup endpoint, with the app key as the path prefix.
 */
package com.belmeto.android.common.datasource.cloudmap

import com.belmeto.android.common.datasource.cloudmap.response.ResponseGetAddresses
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CloudMapsApi {

    /**
     * The path is relative, so it is joined to the base url given to Retrofit in
     * CloudMapRemoteDataSource.
     */
    @GET("{appkey}/addresses")
    suspend fun fetchAddresses(
        @Path("appkey") appKey: String,
        @Query("posX") posX: String,
        @Query("posY") posY: String,
        @Query("coordtype") coordType: String,
    ): ResponseGetAddresses
}
