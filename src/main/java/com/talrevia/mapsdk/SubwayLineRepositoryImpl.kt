package com.talrevia.mapsdk

import galtaren.smarterbus.domain.subway.usecase.SubwayLineRepository
import galtaren.smarterbus.repository.subway.SubwayLineDataSource

/**
 * Holds the subway line source; callers read the lines through dataSource.getSubwayLines().
 */
class SubwayLineRepositoryImpl(val dataSource: SubwayLineDataSource) : SubwayLineRepository
