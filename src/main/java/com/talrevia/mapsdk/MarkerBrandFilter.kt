/*
 * Predicate over map markers that reads the marker tag's data as a Place and accepts it when
 * either its bike station brand or its bicycle info brand equals the given brand.
 */
package com.talrevia.mapsdk

import com.talrevia.mapsdk.style.shapes.InvMarker
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place

/**************************************************
 * 마커가 지정한 브랜드의 자전거 정류장인지 확인
 **************************************************/
class MarkerBrandFilter(val brand: String) : Function1<InvMarker, Boolean> {
    override fun invoke(marker: InvMarker): Boolean {
        val place = (marker.tag as? MarkerTag)?.data as? Place

        // A missing tag, non-Place data or absent station yields null, which never equals the
        // non-null brand, so the check falls through.
        if (place?.bikeStation?.brand == brand) return true

        val bicyclePlace = (marker.tag as? MarkerTag)?.data as? Place

        return bicyclePlace?.bicycleInfo?.bicycle?.brand == brand
    }
}
