/*
 * Handles a tap on a map shape for BaseMapFragment by moving the selection between markers. It
 * first resets the previously selected marker and the pending item's marker to their normal icons.
 * It then gives the tapped marker its selected icon, stores it as selectedMarker and shows its
 * info window.
 */
package com.talrevia.mapsdk

import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvShape
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.ui.base.BaseMapFragment

/**
 * Click on a clickable map marker (the marker kind of the R8-merged listener c00): a tap on the
 * selected marker goes to onMarkerClick; another marker takes the selected icon and its data goes
 * to showInfoWindow.
 */
class MarkerClickListener(private val fragment: BaseMapFragment) : InvShape.OnClickListener {

    override fun onClick(shape: InvShape): Boolean {
        if (shape is InvMarker) {
            if (shape == fragment.selectedMarker) {
                //선택된마커 한번 더 클릭.
                fragment.onMarkerClick(shape)
            } else {
                // The previous marker is reset only when its tag is a MarkerTag; otherwise its
                // icon and z-index stay as they are.
                if (fragment.selectedMarker?.tag is MarkerTag) {
                    val oldSelectedTag = fragment.selectedMarker?.tag as MarkerTag
                    fragment.selectedMarker?.setIconImage(
                        fragment.createMarkerImage(
                            oldSelectedTag.icon.normalIcon,
                            null
                        )
                    )
                    // Reverses the selection step below; for example, zIndex 3 becomes 2 on
                    // selection and 3 again here.
                    fragment.selectedMarker?.zIndex?.let {
                        fragment.selectedMarker?.zIndex = it + 1
                    }
                }

                // A null anywhere along this chain skips the reset of the pending marker's icon.
                fragment.pendingItemData?.markerTag?.icon?.normalIcon?.getBitmap(fragment.context)?.let { bitmap ->
                    fragment.pendingItemData?.markerOption?.setIconImage(InvImage(bitmap))
                }

                val tag = shape.tag as? MarkerTag
                if (tag != null) {
                    shape.setIconImage(
                        fragment.createMarkerImage(
                            tag.icon.selectedIcon,
                            tag.icon.normalIcon
                        )
                    )
                    if (shape.zIndex > 0) {
                        shape.zIndex -= 1
                    }
                }

                // Set before showInfoWindow, so that call already sees the tapped marker as
                // selected.
                fragment.selectedMarker = shape

                val markerData = if (shape.tag is MarkerTag) {
                    (shape.tag as MarkerTag).data
                } else {
                    shape.tag
                }

                fragment.showInfoWindow(shape, markerData)
            }

            return true
        }

        // Shapes that are not markers return true as well.
        return true
    }
}
