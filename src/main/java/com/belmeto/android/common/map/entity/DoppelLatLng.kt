package com.belmeto.android.common.map.entity

import java.io.Serializable

/**
 * Serializable, so instances can be written with Java serialization.
 */
data class DoppelLatLng(val latitude: Double, val longitude: Double) :
    Serializable {
    companion object {
        @JvmStatic
        fun copyOf(lng: DoppelLatLng): DoppelLatLng = DoppelLatLng(
            latitude = lng.latitude,
            longitude = lng.longitude,
        )

        /**
         * Equals any DoppelLatLng(0.0, 0.0) by data-class equality.
         */
        @JvmField
        val ZERO: DoppelLatLng = DoppelLatLng(0.0, 0.0)
    }
}
