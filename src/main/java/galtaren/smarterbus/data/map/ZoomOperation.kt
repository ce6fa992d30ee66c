/*
 * Per-marker hook that receives the marker, the current zoom and the tag.
 */
package galtaren.smarterbus.data.map

import com.talrevia.mapsdk.style.shapes.InvMarker

interface ZoomOperation {

    fun doZoomOperation(marker: InvMarker, zoom: Int, markerTag: MarkerTag)
}
