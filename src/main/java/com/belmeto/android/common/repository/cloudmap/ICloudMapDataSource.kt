package com.belmeto.android.common.repository.cloudmap

import com.belmeto.android.common.domain.cloudmap.usecase.ICloudMapRepository
import com.talrevia.mapsdk.AddressesGetRequest
import com.talrevia.mapsdk.AddressesGetRes

/**
 * The cloud-map data source (CloudMapRemoteDataSource): reverse geocoding of a point.
 */
interface ICloudMapDataSource : ICloudMapRepository {
    suspend fun getAddress(request: AddressesGetRequest): AddressesGetRes?
}
