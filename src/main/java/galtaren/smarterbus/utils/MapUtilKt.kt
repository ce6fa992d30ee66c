package galtaren.smarterbus.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.bg5
import com.talrevia.mapsdk.qg5
import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.data.nearbysearch.Place

/**
 * Builds custom icons only when both bitmaps are present. If either is missing, it falls back to a
 * stock icon chosen by bike count.
 */
internal fun bikeMarkerTagBlock(
    markerBitmap: Bitmap?,
    selectedMarkerBitmap: Bitmap?,
    place: Place,
    context: Context
): MarkerTag {
    return if (markerBitmap != null && selectedMarkerBitmap != null) {
        // Inflated with no parent and not attached, so the view exists only to be turned into a
        // marker icon.
        val markerIcon = DataBindingUtil.inflate<bg5>(
            LayoutInflater.from(context), R.layout.view_marker_icon_bg, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            Z.setImageBitmap(markerBitmap)
        }
        val selectedMarkerIcon = DataBindingUtil.inflate<qg5>(
            LayoutInflater.from(context), R.layout.view_selected_marker_icon_bg, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            Z.setImageBitmap(selectedMarkerBitmap)
        }
        MarkerTag(
            MarkerImage(Icon(markerIcon.a0), Icon(selectedMarkerIcon.root)),
            place
        )
    } else {
        // A place without a bike station counts as zero bikes.
        val bikeCount = place.bikeStation?.bikeCount ?: 0
        MarkerTag(NearbySearchCategoryData.getBikeMarkerIcon(bikeCount), place)
    }
}

/**
 * Same as bikeMarkerTagBlock, except the fallback icon is fixed and ignores the bike count.
 */
internal fun bicycleMarkerTagBlock(
    markerBitmap: Bitmap?,
    selectedMarkerBitmap: Bitmap?,
    place: Place,
    context: Context
): MarkerTag {
    return if (markerBitmap != null && selectedMarkerBitmap != null) {
        val markerIcon = DataBindingUtil.inflate<bg5>(
            LayoutInflater.from(context), R.layout.view_marker_icon_bg, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            Z.setImageBitmap(markerBitmap)
        }
        val selectedMarkerIcon = DataBindingUtil.inflate<qg5>(
            LayoutInflater.from(context), R.layout.view_selected_marker_icon_bg, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            Z.setImageBitmap(selectedMarkerBitmap)
        }
        MarkerTag(
            MarkerImage(Icon(markerIcon.a0), Icon(selectedMarkerIcon.root)),
            place
        )
    } else {
        MarkerTag(NearbySearchCategoryData.getDefaultBikeMarkerIcon(), place)
    }
}
