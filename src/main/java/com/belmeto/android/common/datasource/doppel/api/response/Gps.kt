package com.belmeto.android.common.datasource.doppel.api.response

import com.belmeto.android.common.map.entity.DoppelLatLng
import java.io.Serializable

/**
 * Implements java.io.Serializable; type stays private, so callers read only coordinates.
 */
data class Gps(
    val coordinates: List<Double>?,
    private val type: String?
): Serializable {
    /**
     * GeoJSON order: coordinates are [longitude, latitude]. Fewer than two numbers give
     * DoppelLatLng.ZERO (no location).
     */
    fun toLatLng(): DoppelLatLng {
        val c = coordinates
        return if (c != null && c.size >= 2) DoppelLatLng(c[1], c[0]) else DoppelLatLng.ZERO
    }
}
