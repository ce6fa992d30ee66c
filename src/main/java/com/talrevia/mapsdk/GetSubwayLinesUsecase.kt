package com.talrevia.mapsdk

import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.toSubwayRegionCode
import galtaren.smarterbus.domain.subway.usecase.FilteredSubwayLinesFlow
import kotlinx.coroutines.flow.Flow

/**
 * The subway line use case of the stop and route detail view models (getSubwayLinesUsecase(stop),
 * = iv1): the lines of the stop's subway region whose names the stop lists, sorted.
 */
operator fun RepositoryHolder.invoke(busStop: BusStopItem): Flow<List<SubwayLine>> =
    FilteredSubwayLinesFlow(
        repository.dataSource.getSubwayLines(),
        busStop.toSubwayRegionCode(),
        busStop.subway.toTypedArray()
    )
