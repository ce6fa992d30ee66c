/*
 * Turns a map position into addresses through a remote HTTP service. A Retrofit client, built
 * lazily from the given base url and OkHttp client, backs getAddress. getAddress sends the
 * request's coordinates and converts the parsed reply with toResponse.
 */
package com.belmeto.android.common.datasource.cloudmap

import com.belmeto.android.common.repository.cloudmap.ICloudMapDataSource
import com.talrevia.mapsdk.AddressesGetRequest
import com.talrevia.mapsdk.AddressesGetRes
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CloudMapRemoteDataSource(
    val baseUrl: String,
    val client: OkHttpClient
) : ICloudMapDataSource {
    /**
     * Created on first use from baseUrl and client.
     */
    private val api: CloudMapsApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CloudMapsApi::class.java)
    }

    override suspend fun getAddress(
        request: AddressesGetRequest
    ): AddressesGetRes? {
        return with(request) {
            // Longitude goes into posX and latitude into posY, each as the Double's text. Failures
            // from the suspend call are thrown rather than returned as null.
            api.fetchAddresses(
                    appKey = "YOUR_CLOUD_MAP_APP_KEY",
                    posX = latLng.longitude.toString(),
                    posY = latLng.latitude.toString(),
                    coordType = "1",
                ).toResponse()
        }
    }
}
