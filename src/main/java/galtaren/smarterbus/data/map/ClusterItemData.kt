/*
 * Pairs a marker's tag with the map SDK options that draw it.
 */
package galtaren.smarterbus.data.map

import com.talrevia.mapsdk.style.shapes.InvMarkerOptions

data class ClusterItemData(
    val markerTag: MarkerTag,
    val markerOption: InvMarkerOptions
)
