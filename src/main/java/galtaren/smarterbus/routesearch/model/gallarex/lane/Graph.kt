package galtaren.smarterbus.routesearch.model.gallarex.lane

import com.talrevia.mapsdk.geometry.LatLng

/**
 * GallaRex 경로의 구간별 좌표 리스트
 */
data class Graph(
    val graphPos: List<Point>?
) {
    /**
     * List<Point>를 List<LatLng>으로 변환
     */
    fun toLatLng(): List<LatLng> {
        // Points missing either coordinate are dropped, y becomes latitude and x longitude, and a
        // null list yields an empty one.
        return graphPos
            ?.filter { it.x != null && it.y != null }
            ?.map { LatLng(it.y!!, it.x!!) }
            ?: emptyList()
    }
}
