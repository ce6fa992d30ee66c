package com.talrevia.mapsdk

/**
 * The subway lines that stop at one station of a route, shown in that stop's row.
 */
class StationSubwayLines(@JvmField val lines: List<SubwayLine>)
