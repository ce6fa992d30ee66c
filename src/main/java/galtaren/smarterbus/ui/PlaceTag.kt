/*
 * Gives a marker a bike station MarkerTag for its place. When that tag has a selected icon whose
 * bitmap loads, the marker switches to that icon.
 */
package galtaren.smarterbus.ui

import com.talrevia.mapsdk.lh2
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker

import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.utils.LatLngConverter

suspend fun NearbySearchFragment.loadPlaceTag(marker: InvMarker, place: Place) {
    val tag = LatLngConverter.createBikeStationMarkerTag(context as lh2?, place)
    marker.tag = tag

    // Switch the marker to its selected icon once the tag is loaded
    if (tag is MarkerTag) {
        val icon = tag.icon.selectedIcon
        val loadedBitmap = icon?.getBitmap(context)
        // When the bitmap is null, the marker keeps its current image.
        if (loadedBitmap != null) {
            marker.iconImage = InvImage(loadedBitmap)
        }
    }
}
