/*
 * Builds MarkerTag values that pair a place with a normal and a selected map marker icon, and
 * converts between two latitude/longitude types. getMarkerTag chooses a branch from the place's
 * fields. Bike stations and bicycle entries go through suspend loaders that fetch two brand images
 * on the IO dispatcher with getBitmapBlock, then switch to the main dispatcher to wrap those
 * bitmaps in inflated data-bound layouts. Bus stops get fixed drawable resources, and any other
 * place reuses the caller's markerImage. If either image is missing or fails to load, the block
 * functions fall back to a stock icon instead of inflated views.
 */
@file:JvmName("MapUtilKt")

package galtaren.smarterbus.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.ImageFrameBinding
import com.talrevia.mapsdk.SelectedMarkerIconBinding
import galtaren.smarterbus.R
import galtaren.smarterbus.data.map.Icon
import galtaren.smarterbus.data.map.MarkerImage
import galtaren.smarterbus.data.map.MarkerTag
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.data.nearbysearch.Place
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.geometry.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Inflates views, so getBikeMarkerTag calls it on Dispatchers.Main. Both bitmaps must be present
 * to build custom icons; if only one loaded, the place still gets the fallback icon.
 */
internal fun bikeMarkerTagBlock(
    markerBitmap: Bitmap?,
    selectedMarkerBitmap: Bitmap?,
    place: Place,
    context: Context
): MarkerTag {
    return if (markerBitmap != null && selectedMarkerBitmap != null) {
        val markerIcon = DataBindingUtil.inflate<ImageFrameBinding>(
            LayoutInflater.from(context), R.layout.view_marker_icon_bg, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            imageView.setImageBitmap(markerBitmap)
        }
        val selectedMarkerIcon = DataBindingUtil.inflate<SelectedMarkerIconBinding>(
            LayoutInflater.from(context), R.layout.view_selected_marker_icon_bg, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            imageView.setImageBitmap(selectedMarkerBitmap)
        }
        MarkerTag(
            MarkerImage(Icon(markerIcon.frameLayout), Icon(selectedMarkerIcon.root)),
            place
        )
    } else {
        // The fallback icon depends on the count, and a missing station or count counts as 0.
        val bikeCount = place.bikeStation?.bikeCount ?: 0
        MarkerTag(NearbySearchCategoryData.getBikeMarkerIcon(bikeCount), place)
    }
}

/**
 * Same shape as bikeMarkerTagBlock, except the fallback is one default icon whatever the place
 * holds.
 */
internal fun bicycleMarkerTagBlock(
    markerBitmap: Bitmap?,
    selectedMarkerBitmap: Bitmap?,
    place: Place,
    context: Context
): MarkerTag {
    return if (markerBitmap != null && selectedMarkerBitmap != null) {
        val markerIcon = DataBindingUtil.inflate<ImageFrameBinding>(
            LayoutInflater.from(context), R.layout.view_marker_icon_bg, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            imageView.setImageBitmap(markerBitmap)
        }
        val selectedMarkerIcon = DataBindingUtil.inflate<SelectedMarkerIconBinding>(
            LayoutInflater.from(context), R.layout.view_selected_marker_icon_bg, null, false,
            DataBindingUtil.getDefaultComponent()
        ).apply {
            imageView.setImageBitmap(selectedMarkerBitmap)
        }
        MarkerTag(
            MarkerImage(Icon(markerIcon.frameLayout), Icon(selectedMarkerIcon.root)),
            place
        )
    } else {
        MarkerTag(NearbySearchCategoryData.defaultBikeMarkerIcon, place)
    }
}

suspend fun getBicycleMarkerTag(context: Context, place: Place): MarkerTag {
    val unableBrandImageUrl = place.bicycleInfo?.brand?.brandImageUrl
    val unableMarkerImageUrl = place.bicycleInfo?.brand?.markerSelectedImageUrl
    val unableDrawable = if (context != null &&
        !unableBrandImageUrl.isNullOrEmpty()
    ) {
        // getBitmapBlock blocks its thread for up to 3000 ms, so it runs on IO. The brand image is
        // requested at 52x52.
        withContext(Dispatchers.IO) {
            getBitmapBlock(
                context,
                unableBrandImageUrl,
                52,
                52,
                3000L
            )
        }
    } else {
        null
    }

    val unableMarkerDrawable = if (context != null &&
        !unableMarkerImageUrl.isNullOrEmpty()
    ) {
        withContext(Dispatchers.IO) {
            // The marker image is requested at 60x92. The two loads run one after another, so a
            // slow network can delay the tag by about 6 seconds.
            getBitmapBlock(
                context,
                unableMarkerImageUrl,
                60,
                92,
                3000L
            )
        }
    } else {
        null
    }

    // The block function inflates layouts, so the last step moves back to the main dispatcher.
    return withContext(Dispatchers.Main) {
        bicycleMarkerTagBlock(
            unableDrawable,
            unableMarkerDrawable,
            place,
            context
        )
    }
}

suspend fun getBikeMarkerTag(context: Context, place: Place): MarkerTag {
    val availableBikeCount = place.bikeStation?.bikeCount ?: 0
    // The choice of image follows availability. With bikeCount 3, brandImageUrl and
    // markerSelectedImageUrl are used. With 0 or no station, brandSelectedImageUrl and
    // markerImageUrl are used.
    val availableBrandImageUrl = if (availableBikeCount > 0) place.bikeStation?.brandDetail?.brandImageUrl
    else place.bikeStation?.brandDetail?.brandSelectedImageUrl
    val availableMarkerImageUrl = if (availableBikeCount > 0) place.bikeStation?.brandDetail?.markerSelectedImageUrl
    else place.bikeStation?.brandDetail?.markerImageUrl
    val availableDrawable = if (context != null &&
        !availableBrandImageUrl.isNullOrEmpty()
    ) {
        withContext(Dispatchers.IO) {
            getBitmapBlock(
                context,
                availableBrandImageUrl,
                52,
                52,
                3000L
            )
        }
    } else {
        null
    }

    val availableMarkerDrawable = if (context != null &&
        !availableMarkerImageUrl.isNullOrEmpty()
    ) {
        withContext(Dispatchers.IO) {
            getBitmapBlock(
                context,
                availableMarkerImageUrl,
                60,
                92,
                3000L
            )
        }
    } else {
        null
    }

    return withContext(Dispatchers.Main) {
        bikeMarkerTagBlock(
            availableDrawable,
            availableMarkerDrawable,
            place,
            context
        )
    }
}

/**
 * The order of branches matters: a place with both bikeStation and busStop takes the bike branch.
 * isHighlighted only changes the bus stop icons.
 */
suspend fun getMarkerTag(
    context: Context,
    markerImage: MarkerImage?,
    place: Place,
    isHighlighted: Boolean
): MarkerTag = when {
    place.bikeStation != null -> {
        getBikeMarkerTag(context, place)
    }
    place.bicycleInfo != null -> {
        getBicycleMarkerTag(context, place)
    }

    // The == true check treats a null busStop or a null flag as false, so those places fall
    // through to the later branches.
    place.busStop?.isHangangBusStop == true -> {
        if (isHighlighted) {
            MarkerTag(
                MarkerImage(
                    Icon(R.drawable.ic_current_busstop_hangang_highlight),
                    Icon(R.drawable.ic_current_busstop_hangang_highlight_selected)
                ),
                place
            )
        } else {
            MarkerTag(
                MarkerImage(
                    Icon(R.drawable.ic_busstop_circle_hangang),
                    Icon(R.drawable.ic_busstop_hangang_selected)
                ),
                place
            )
        }
    }

    // A non-highlighted ordinary bus stop skips this branch and ends in the else branch.
    place.busStop != null && isHighlighted -> {
        MarkerTag(
            MarkerImage(
                Icon(R.drawable.ic_current_busstop_highlight),
                Icon(R.drawable.ic_current_busstop_blue_highlight)
            ),
            place
        )
    }

    else -> {
        // Throws NullPointerException when markerImage is null and no earlier branch matched, for
        // example a non-highlighted bus stop.
        MarkerTag(markerImage!!, place)
    }
}

fun LatLng.toDoppelLatLng() = DoppelLatLng(
    latitude = this.latitude,
    longitude = this.longitude
)

fun DoppelLatLng.toLatLng() = LatLng(
    this.latitude,
    this.longitude
)

/**
 * Converts each element in order, so the result has the same size and indices as the source.
 */
fun ArrayList<DoppelLatLng>.toLatLngList() =
    map { it.toLatLng() } as ArrayList<LatLng>
