package com.talrevia.mapsdk

import com.belmeto.android.common.domain.doppel.api.usecase.IDoppelApiRepository
import com.belmeto.android.common.repository.doppel.api.IDoppelApiDatasource

/**
 * The doppel API repository that the view models take (air measurings, route info, nearby search,
 * recommended places); the calls go to its data source.
 */
class DoppelApiRepositoryImpl(@JvmField val dataSource: IDoppelApiDatasource) : IDoppelApiRepository
