package com.talrevia.mapsdk

/**
 * The night buses of every city (cms-public-night-buses), each already mapped to NightBus.
 */
data class NightBusResponse(val nightBuses: List<NightBus>)
