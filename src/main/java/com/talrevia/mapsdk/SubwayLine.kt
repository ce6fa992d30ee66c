package com.talrevia.mapsdk

/**
 * One subway line as stored in SUBWAY_LINE_INFO (SubwayLineDataSource2): code = lineCode, number
 * = lineName, name = lineShortName, color = lineColor, iconUrl = lineIcon, type = region (the
 * region flag that stations are matched and lines are filtered by).
 */
data class SubwayLine(
    val code: String,
    val number: String,
    val name: String,
    val color: String,
    val iconUrl: String,
    val type: Int
)
