/*
 * Handles taps on map shapes and dispatches player listener events, with the meaning of a0 set by
 * which entry point is used. For a tap, a0 must be a BaseMapFragment. The previously selected
 * marker gets its normal icon back and the tapped marker gets the selected icon. The fragment's
 * selectedMarker is then updated and an info window is shown. For listener events, Z picks which
 * player listener callback runs and how a0 is cast.
 */
package com.talrevia.mapsdk

import androidx.media3.common.SimpleBasePlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvMarker
import com.talrevia.mapsdk.style.shapes.InvShape
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.ui.base.BaseMapFragment

class c00(@JvmField val a0: Any, @JvmField val Z: Int) : InvShape.OnClickListener, ListenerSet.Event<Any>,
    androidx.media3.common.util.ListenerSet.Event<Any> {

    override fun onClick(shape: InvShape): Boolean {
        if (shape is InvMarker) {
            val fragment = a0 as BaseMapFragment
            // Tapping the already selected marker goes to onMarkerClick and leaves the icons and
            // zIndex as they are.
            if (shape == fragment.selectedMarker) {
                //선택된마커 한번 더 클릭.
                fragment.onMarkerClick(shape)
            } else {
                if (fragment.selectedMarker?.tag is MarkerTag) {
                    val oldSelectedTag = fragment.selectedMarker?.tag as MarkerTag
                    fragment.selectedMarker?.setIconImage(
                        fragment.createMarkerImage(
                            oldSelectedTag.icon.normalIcon,
                            null
                        )
                    )
                    // Raising the old marker's zIndex by one undoes the decrement applied when it
                    // was selected.
                    fragment.selectedMarker?.zIndex?.let {
                        fragment.selectedMarker?.zIndex = it + 1
                    }
                }

                // If any link in this chain is null, the pending marker option keeps its current
                // icon.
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
                    // The zIndex drops by one only while it is above zero, so a marker at 0 stays
                    // at 0 when selected.
                    if (shape.zIndex > 0) {
                        shape.zIndex -= 1
                    }
                }

                fragment.selectedMarker = shape

                // The info window gets the MarkerTag's data, or the raw tag when it is some other
                // type or null.
                val markerData = if (shape.tag is MarkerTag) {
                    (shape.tag as MarkerTag).data
                } else {
                    shape.tag
                }

                fragment.showInfoWindow(shape, markerData)
            }

            return true
        }

        // Shapes other than markers are also reported as handled.
        return true
    }

    override fun invoke(listener: Any) {
        // With Z equal to 1, a0 must be an fp3. Any other value expects a0 to be a
        // SimpleBasePlayer.State.
        when (Z) {
            1 -> (listener as Player.Listener).y(
                (a0 as fp3).i.d
            )
            else -> SimpleBasePlayer.f0(
                a0 as SimpleBasePlayer.State,
                listener as androidx.media3.common.Player.Listener
            )
        }
    }
}
