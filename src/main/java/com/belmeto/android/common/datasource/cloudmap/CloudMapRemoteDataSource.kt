package com.belmeto.android.common.datasource.cloudmap

import com.belmeto.android.common.repository.cloudmap.ICloudMapDataSource
import com.talrevia.mapsdk.jd0
import com.talrevia.mapsdk.va
import com.talrevia.mapsdk.wa
import okhttp3.k

internal class CloudMapRemoteDataSource(
    val baseUrl: String,
    val client: k
) : ICloudMapDataSource {
    /**
     * Created on first use, with this instance passed to the factory.
     */
    private val api: CloudMapsApi by lazy(jd0(this))

    override suspend fun getAddress(
        request: va
    ): wa? {
        // A non-2xx reply makes the suspend call throw rather than return null.
        return with(request) {
            api.fetchAddresses(
                    appKey = "YOUR_CLOUD_MAP_APP_KEY",
                    posX = a.longitude.toString(),
                    posY = a.latitude.toString(),
                    coordType = "1",
                ).a()
        }
    }
}
