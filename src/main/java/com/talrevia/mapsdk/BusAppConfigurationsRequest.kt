package com.talrevia.mapsdk

/**
 * Request of GET bus-app-configurations/today: a is the device parameter.
 */
data class BusAppConfigurationsRequest(@JvmField val a: String = "android")
