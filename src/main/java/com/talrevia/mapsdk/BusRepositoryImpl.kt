package com.talrevia.mapsdk

import android.content.Context
import galtaren.smarterbus.datasource.bus.DefaultBusRemoteDataSource
import galtaren.smarterbus.domain.bus.BusRepository
import galtaren.smarterbus.repository.bus.BusDataSource

/**
 * The singleton BusRepository of the Hilt graph (KmmParser's source of bus positions and
 * arrivals): every call goes to the remote city sources of DefaultBusRemoteDataSource.
 */
class BusRepositoryImpl(private val dataSource: BusDataSource) : BusRepository {

    constructor(context: Context) : this(DefaultBusRemoteDataSource.create(context))

    override suspend fun fetchBusRoute(request: BusLocationRequest): BusLocationResponse? =
        dataSource.getBusLocation(request)

    override suspend fun fetchBusStops(request: BusArrivalRequest): BusArrivalResponse? =
        dataSource.getBusArrival(request)

    override fun isFavoriteBus(busNumber: Int): Boolean = dataSource.isFavoriteBus(busNumber)
}
