/*
 * Passes each repository call unchanged to its data source. A BusArrivalCache is used by default
 * when no data source is given.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseGyeonggiLines
import galtaren.smarterbus.domain.bus.local.arrival.usecase.GyeonggiBusArrivalRepository
import galtaren.smarterbus.repository.bus.local.arrival.GyeonggiBusArrivalDataSource

/**
 * The singleton repository of the Hilt graph: every call goes to one in-memory BusArrivalCache.
 */
class GyeonggiBusArrivalRepositoryImpl(
    private val dataSource: GyeonggiBusArrivalDataSource = BusArrivalCache()
) : GyeonggiBusArrivalRepository {
    override fun saveLines(routeId: String, lines: ResponseGyeonggiLines) = dataSource.saveLines(routeId, lines)

    /**
     * The result is nullable, so callers must handle a route that has no arrival.
     */
    override fun getBusArrival(routeId: String): BusArrivalInfo? = dataSource.getBusArrival(routeId)

    override fun clear() = dataSource.clear()
}
