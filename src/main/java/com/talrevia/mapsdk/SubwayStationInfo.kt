package com.talrevia.mapsdk

import galtaren.smarterbus.data.nearbysearch.SubwayStation

/**
 * Value holder pairing a SubwayStation with a SubwayLine; equality compares both.
 */
data class SubwayStationInfo(val station: SubwayStation, val line: SubwayLine)
