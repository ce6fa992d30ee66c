/*
 * Binds the remote cloud-map data source to ICloudMapRepository and declares no members of its
 * own.
 */
package com.talrevia.mapsdk

import com.belmeto.android.common.datasource.cloudmap.CloudMapRemoteDataSource
import com.belmeto.android.common.domain.cloudmap.usecase.ICloudMapRepository

class CloudMapRepositoryImpl(
    val dataSource: CloudMapRemoteDataSource,
) : ICloudMapRepository
