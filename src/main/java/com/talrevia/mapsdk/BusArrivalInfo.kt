package com.talrevia.mapsdk

import galtaren.smarterbus.datasource.bus.remote.response.lines.ResponseGyeonggiLines

/**
 * A Gyeonggi arrival response kept by BusArrivalCache, with its age in whole seconds.
 */
data class BusArrivalInfo(
    val secondsAgo: Long,
    val response: ResponseGyeonggiLines
)
