/*
 * Matches markers whose MarkerTag data is a Place with a station or bicycle of brand.
 */
package com.talrevia.mapsdk

import com.talrevia.mapsdk.style.shapes.InvMarker

import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place

/**
 * 마커의 자전거 브랜드가 [brand]와 같은지 확인하는 필터
 *
 * @param brand 비교할 브랜드
 */
class BrandMarkerFilter(private val brand: String) : Function1<InvMarker, Boolean> {
    override fun invoke(marker: InvMarker): Boolean {
        if ((marker.tag as? MarkerTag)?.data.let { it as? Place }?.bikeStation?.brand == brand) {
            return true
        }

        // Tried after the station check fails; tags that aren't MarkerTag or data that isn't a
        // Place end as false.
        if ((marker.tag as? MarkerTag)?.data.let { it as? Place }?.bicycleInfo?.bicycle?.brand == brand) {
            return true
        }

        return false
    }
}
