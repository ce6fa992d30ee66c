package com.talrevia.mapsdk

/**
 * Request of cms-public-places: by place ids, or by a centre (longitude, latitude) and a radius in
 * metres. Null parts are left out of the query.
 */
data class PlacesRequest(
    val poiIds: List<String>? = null,
    val longitude: Double? = null,
    val latitude: Double? = null,
    val radius: Int? = null
)
