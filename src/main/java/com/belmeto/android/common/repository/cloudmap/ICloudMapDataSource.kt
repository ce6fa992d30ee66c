package com.belmeto.android.common.repository.cloudmap

import com.belmeto.android.common.domain.cloudmap.usecase.ICloudMapRepository

/**
 * Adds nothing beyond ICloudMapRepository; it only gives the data-source layer its own type.
 */
interface ICloudMapDataSource : ICloudMapRepository
