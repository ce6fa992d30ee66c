package com.talrevia.mapsdk

/**
 * Request of GET bus-app-configurations/today with its device parameter.
 */
data class BusAppConfigurationsRequest(@JvmField val device: String = "android")
