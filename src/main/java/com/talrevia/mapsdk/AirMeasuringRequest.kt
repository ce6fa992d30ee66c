package com.talrevia.mapsdk

data class AirMeasuringRequest(
    val lat: Double,
    val lng: Double
) {
    // The radius is fixed at 100000; it only shows up in hashCode and toString
    override fun hashCode(): Int = (lat.hashCode() * 31 + lng.hashCode()) * 31 + 100000

    override fun toString(): String = "CmsPublicAirMeasuringsGetReq(lat=$lat, lng=$lng, radius=100000)"
}
