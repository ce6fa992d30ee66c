/*
 * Holds a walking route's totals, branch items and link items, and turns link points into map
 * coordinates. Each point arrives as an [x, y] pair and becomes LatLng(point[1], point[0]). The
 * first and last helpers read the end links, and getPointList reads the links between them.
 */
package galtaren.smarterbus.routesearch.model.gallarex.walk

import com.google.gson.annotations.SerializedName
import com.talrevia.mapsdk.geometry.LatLng

import java.io.Serializable

data class WalkData(
    @SerializedName("total_distance")
    val totalDistance: Int?,

    @SerializedName("total_distance_desc")
    val totalDistanceDesc: String?,

    @SerializedName("total_time")
    val totalTime: Int?,

    @SerializedName("total_time_desc")
    val totalTimeDesc: String?,

    @SerializedName("branch_items")
    val branchItems: List<Branch>?,

    @SerializedName("link_items")
    val linkItems: List<LinkItem>?
) : Serializable {
    /**
     * Returns an empty list when linkItems is null or empty, or when the first link has no points.
     */
    fun getFirstLinkPointList(): List<LatLng> {
        val latLngList: MutableList<LatLng> = ArrayList()
        val linkItem = linkItems?.firstOrNull()
        if (linkItem != null) {
            linkItem.points?.forEach { point ->
                latLngList.add(LatLng(point[1], point[0])) // [x * y]->[y * x]
            }
        }
        return latLngList
    }

    fun getLastLinkPointList(): List<LatLng> {
        val latLngList: MutableList<LatLng> = ArrayList()
        val linkItem = linkItems?.lastOrNull()
        if (linkItem != null) {
            linkItem.points?.forEach { point ->
                latLngList.add(LatLng(point[1], point[0])) // [x * y]->[y * x]
            }
        }
        return latLngList
    }

    fun getPointList(): List<LatLng> {
        val latLngList: MutableList<LatLng> = ArrayList()
        val size = linkItems?.size ?: 0

        // With 5 links, subList(1, 4) keeps links 1 to 3 and drops both ends; with 2 or fewer
        // links, all are kept.
        val items = if (size > 2) {
            linkItems?.subList(1, size - 1)
        } else {
            linkItems
        }

        // Points that are not exactly two numbers are skipped.
        items?.forEach { item ->
            item.points?.filter { it.size == 2 }?.forEach { point ->
                latLngList.add(LatLng(point[1], point[0])) // [x * y]->[y * x]
            }
        }

        return latLngList
    }
}
