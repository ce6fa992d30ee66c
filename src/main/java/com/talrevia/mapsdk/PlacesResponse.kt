package com.talrevia.mapsdk

/**
 * The places that cms-public-places returned, mapped to CmsPlace.
 */
data class PlacesResponse(val places: List<CmsPlace>)
