package com.talrevia.mapsdk

/**
 * The cities that matched a CityCodesRequest (cms-public-bus-city-codes).
 */
data class CityCodesResponse(val cityCodes: List<BusCityCode>)
