/*
 * Holds an immutable, Serializable latitude/longitude pair, with a copy helper and a shared (0.0,
 * 0.0) constant.
 */
package com.belmeto.android.common.map.entity

import java.io.Serializable

data class DoppelLatLng(val latitude: Double, val longitude: Double) :
    Serializable {
    companion object {
        @JvmStatic
        fun copyOf(latLng: DoppelLatLng): DoppelLatLng = DoppelLatLng(
            latitude = latLng.latitude,
            longitude = latLng.longitude,
        )

        /**
         * A single shared instance is enough because both fields are read-only; JvmField exposes
         * it to Java as a plain static field.
         */
        @JvmField
        val ZERO: DoppelLatLng = DoppelLatLng(0.0, 0.0)
    }
}
