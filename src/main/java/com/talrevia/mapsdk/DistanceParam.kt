/*
 * Value pair of a current map position and a distance in meters.
 */
package com.talrevia.mapsdk

import com.belmeto.android.common.map.entity.DoppelLatLng

data class DistanceParam(
    val currentLocation: DoppelLatLng,
    val distanceInMeters: Int
)
