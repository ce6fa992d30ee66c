package com.talrevia.mapsdk

import galtaren.smarterbus.domain.bus.local.rideoffalarm.usecase.RideOffAlarmHistoryRepository
import kotlinx.coroutines.flow.Flow

/**
 * Ride-off alarm history repository (o11 in the view models, whose a() is getAll): the
 * RideOffAlarmHistory rows of the local database, as the data source's flow.
 */
class RideOffAlarmHistoryRepositoryImpl(@JvmField val dataSource: RideOffAlarmHistoryDao) : RideOffAlarmHistoryRepository {
    override fun getAll(): Flow<List<RideOffAlarmHistory>> = dataSource.historyFlow
}
