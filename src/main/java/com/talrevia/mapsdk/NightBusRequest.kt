package com.talrevia.mapsdk

/**
 * Request of the doppel night-bus list (IDoppelApiDatasource.getCmsPublicNightBuses); the data
 * source asks for every city whatever cityName holds.
 */
data class NightBusRequest(val cityName: String? = null)
