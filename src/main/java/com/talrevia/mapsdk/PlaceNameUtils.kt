/*
 * Returns rideOnStopApiId, or rideOnStopArsId when the API ID is empty.
 */
package com.talrevia.mapsdk

fun RideOffAlarmHistory.nameOrFallback(): String = rideOnStopApiId.ifEmpty { null } ?: rideOnStopArsId
