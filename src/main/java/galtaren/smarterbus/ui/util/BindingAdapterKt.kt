/*
 * Top-level Data Binding adapters that let layouts bind custom attributes to views: fade-outs,
 * network-gated image loading, colours, visibility, and rows or cards built in code for nearby bus
 * routes, subway lines and places. Each adapter works alone on the view it receives and keeps no
 * state between calls. The container adapters clear their layout and rebuild it on every binding.
 * The place adapter picks a generated binding class from the place type, fills it, and computes a
 * distance from either the user location or the selected stop.
 */
@file:JvmName("BindingAdapterKt")

package galtaren.smarterbus.ui.util

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.graphics.drawable.DrawableCompat
import com.talrevia.mapsdk.BicycleViewBinding
import com.talrevia.mapsdk.BusStopBikeBinding
import com.talrevia.mapsdk.DisplayUtils
import com.talrevia.mapsdk.KickboardBinding
import com.talrevia.mapsdk.BusStopBinding3
import com.talrevia.mapsdk.BusStopSearchBinding
import com.talrevia.mapsdk.NearbySubwayStationInfoBinding

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.toSubwayRegionCode
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.data.nearbysearch.SubwayStation
import galtaren.smarterbus.interfaces.SubwayStationContactListener
import galtaren.smarterbus.ui.adapter.SubwayLineAdapter
import galtaren.smarterbus.utils.MyUtils
import galtaren.smarterbus.utils.removeSubwayLineSuffix

/**
 * Hides with a 300 ms alpha fade from 1 to 0. GONE is only set in onAnimationEnd, so the view
 * keeps its space until the fade finishes.
 */
@BindingAdapter("fadeout")
fun setFadeOut(view: RelativeLayout, visible: Boolean) {
    if (visible) {
        // The listener is dropped before clearAnimation because ending a running fade can call
        // onAnimationEnd, which would set GONE right after the view is made visible.
        view.animation?.setAnimationListener(null)
        view.clearAnimation()
        view.visibility = View.VISIBLE
    } else {
        AlphaAnimation(1.0f, 0.0f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }.also {
            view.startAnimation(it)
        }
    }
}

/**
 * Loads only when the active network has a Wi-Fi, cellular or Ethernet transport. With no
 * ConnectivityManager, no active network or another transport, control falls through to the GONE
 * line below.
 */
@BindingAdapter("glide")
fun loadGlideImage(view: ImageView, url: String?) {
    val context = view.context
    val connectivityManager =
        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    connectivityManager?.run {
        getNetworkCapabilities(activeNetwork)?.run {
            if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                ) || hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                )
            ) {
                view.visibility = View.VISIBLE
                // The decoded image is limited to 230 by 55 dp, converted to pixels for this
                // device. DiskCacheStrategy.DATA keeps the source bytes on disk, not the resized
                // result.
                Glide.with(context).load(url).override(DisplayUtils.dpToPx(context, 230), DisplayUtils.dpToPx(context, 55))
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
                // Returning here skips the GONE at the end, which is reached only when no load was
                // started.
                return
            }
        }
    }
    // No usable network: hide the image instead of loading it
    view.visibility = View.GONE
}

/**
 * Uses the same network test as loadGlideImage, but when offline it does nothing, so the view
 * keeps its visibility and whatever image it already showed.
 */
@BindingAdapter("imageUrl")
fun loadImageUrl(view: ImageView, url: String?) {
    if (view.context != null && view.context.applicationContext != null) {
        val context = view.context
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.run {
            getNetworkCapabilities(activeNetwork)?.run {
                if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET
                    )
                ) Glide.with(view.context.applicationContext).load(url)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
            }
        }
    }
}

/**
 * The attribute's value is not passed in; the colour always comes from the app-wide preference. It
 * is applied later on the main dispatcher, after the binding pass has returned.
 */
@BindingAdapter("busArrivalTextColor")
fun setBusArrivalTextColor(textView: TextView) {
    CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
        withContext(
            Dispatchers.Main
        ) {
            // A null settingPreference leaves the text colour as the layout set it.
            App.settingPreference?.let { preference ->
                textView.setTextColor(
                    preference.getArrivalTextColor()
                )
            }
        }
    }
}

@BindingAdapter("nearbySearchBusList")
fun setNearbySearchBusList(
    layout: LinearLayout,
    item: BusStopItem?
) {
    if (item == null) return
    // A null item returns before clearing and leaves the previously added rows in place.
    layout.removeAllViews()

    // A null or empty route list returns after the clear, so the layout ends up empty.
    val relatedRoutesList = item.relatedRoutesList ?: return
    if (relatedRoutesList.isEmpty()) return

    val context = layout.context

    // Each route is a map read by the keys "name", "color" and "routes". Every entry adds one
    // inflated row with a 5 dp top margin.
    for (route in relatedRoutesList) {
        val view =
            LayoutInflater.from(layout.context).inflate(R.layout.view_nearby_search_bus_list, null, false)
        view.findViewById<TextView>(R.id.busType).apply {
            text = route["name"]
            // A missing "#" is added: "ff0000" becomes "#ff0000". A null colour becomes "#null",
            // and any string Color.parseColor rejects falls back to white.
            val color = route["color"]
                .let { c -> if (c == null || !c.startsWith("#")) "#$c" else c }
                .let { c -> try { Color.parseColor(c) } catch (e: Exception) { Color.WHITE } }
            // mutate() gives this row its own drawable state, so the tint does not spread to other
            // users of the same background resource.
            ResourcesCompat.getDrawable(resources, R.drawable.shape_bus_type_background, this.context.theme)
                ?.mutate()
                ?.also { d -> DrawableCompat.setTint(d, color) }
                ?.also { d -> background = d }
        }

        view.findViewById<TextView>(R.id.busName).let { nameTextView ->
            nameTextView.text = route["routes"]
            nameTextView.setTextColor(
                ResourcesCompat.getColor(
                    context.resources, R.color.bs_gray3, null
                )
            )
            nameTextView.includeFontPadding = false
        }

        layout.addView(
            view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DisplayUtils.dpToPx(context, 5)
            })
    }
}

/**
 * By default Data Binding applies this adapter only when all seven attributes are set on the
 * element.
 */
@BindingAdapter(
    "vm", "place", "userLocation", "selectedStop", "showDistance", "subwayStationContactListener", "viewLifecycleOwner"
)
/**
 * Shows at most one place card. A null place removes a single existing child and hides the
 * container. A non-null place clears the container, inflates the layout for its type, and shows
 * it.
 */
fun bindNearbySearchPlace(
    layout: FrameLayout?,
    viewModel: MiniViewModel?,
    place: Place?,
    startingPoint: DoppelLatLng?,
    selectedStop: BusStopItem?,
    showDistance: Boolean,
    subwayStationContactListener: SubwayStationContactListener?,
    viewLifecycleOwner: LifecycleOwner?,
) {
    if (layout == null) return

    // With a null place and zero or several children, nothing changes.
    if (layout.childCount == 1 && place == null) {
        layout.removeView(layout.getChildAt(0))
        layout.visibility = View.GONE
    } else if (place != null) {
        var view: View? = null
        // Distance is measured from the selected stop when there is one
        var location = startingPoint
        // Only one branch of the when runs, so the shared location variable is set at most once
        // per call.
        layout.removeAllViews()
        val context = layout.context

        when (place.type) {
            Place.Type.BUS_STOP -> {
                view = DataBindingUtil.inflate<BusStopBinding3>(
                    LayoutInflater.from(context), R.layout.view_nearby_search_bus_stop_info, null, false
                ).apply {
                    // Selecting the TextView lets it scroll when its layout uses marquee
                    // ellipsizing.
                    titleView.isSelected = true
                    setData(Data.instance(context))
                    setEndStop(place.busStop)
                    setViewModel(viewModel)
                    setStartStop(selectedStop)
                    // showDistance is passed here as the favourite flag, and as the flag or
                    // favourite setter in the subway, bike and searchable branches.
                    setFavorite(showDistance)
                    // Each branch overwrites location only when a stop is selected. Otherwise the
                    // distance uses startingPoint, which may be null, so distance can receive null
                    // coordinates.
                    if (selectedStop != null) location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                    // The distance result is converted to Double before it reaches the binding
                    // setter.
                    setDistance(
                        galtaren.smarterbus.utils.distance(
                            location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude()
                        ).toDouble()
                    )
                }.root
            }
            Place.Type.SUBWAY_STATION -> {
                view = DataBindingUtil.inflate<NearbySubwayStationInfoBinding>(
                    LayoutInflater.from(context), R.layout.view_nearby_search_station_info, null, false
                ).apply {
                    nameText.isSelected = true

                    setItems(place.stations)
                    // Only this branch gives the binding a lifecycle owner, which live-data
                    // expressions in its layout need to keep updating.
                    lifecycleOwner = viewLifecycleOwner
                    setContactListener(subwayStationContactListener)
                    setViewModel(viewModel)
                    setBusStop(selectedStop)
                    setFlag(showDistance)

                    if (selectedStop != null) location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                    setDistance(
                        galtaren.smarterbus.utils.distance(
                            location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude()
                        ).toDouble()
                    )
                }.root
            }
            Place.Type.BIKE_STATION -> {
                view = DataBindingUtil.inflate<BusStopBikeBinding>(
                    LayoutInflater.from(context), R.layout.view_nearby_search_bike_info, null, false
                ).apply {
                    labelTv.isSelected = true
                    setBikeStation(place.bikeStation)
                    setViewModel(viewModel)
                    setBusStopItem(selectedStop)
                    setFavorite(showDistance)
                    if (selectedStop != null) location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                    setDistance(
                        galtaren.smarterbus.utils.distance(
                            location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude()
                        ).toDouble()
                    )
                }.root
            }
            // The bicycle and kickboard cards get the view model and the distance but no selected
            // stop or showDistance flag. Here the distance goes into setScore.
            Place.Type.BICYCLE -> {
                view = DataBindingUtil.inflate<BicycleViewBinding>(
                    LayoutInflater.from(context), R.layout.view_nearby_search_bicycle_info, null, false
                ).apply {
                    setViewModel(viewModel)
                    setBicycleInfo(place.bicycleInfo)
                    if (selectedStop != null) location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                    setScore(
                        galtaren.smarterbus.utils.distance(
                            location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude()
                        ).toDouble()
                    )
                }.root
            }
            Place.Type.KICKBOARD -> {
                view = DataBindingUtil.inflate<KickboardBinding>(
                    LayoutInflater.from(context), R.layout.view_nearby_search_kickboard_info, null, false
                ).apply {
                    setViewModel(viewModel)
                    setKickboardInfo(place.kickboardInfo)
                    if (selectedStop != null) location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                    setDistance(
                        galtaren.smarterbus.utils.distance(
                            location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude()
                        ).toDouble()
                    )
                }.root
            }
            Place.Type.SEARCHABLE -> {
                view = DataBindingUtil.inflate<BusStopSearchBinding>(
                    LayoutInflater.from(context), R.layout.view_nearby_search_poi_info, null, false
                ).apply {
                    title.isSelected = true
                    setSearchable(place.searchable)
                    setViewModel(viewModel)
                    setBusStop(selectedStop)
                    setFavorite(showDistance)
                    if (selectedStop != null) location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                    setDistance(
                        galtaren.smarterbus.utils.distance(
                            location?.latitude, location?.longitude, place.getLatitude(), place.getLongitude()
                        ).toDouble()
                    )
                }.root
            }
            else -> {}
        }

        // The card has no explicit layout params, so FrameLayout's default params apply.
        layout.addView(view)
        layout.visibility = View.VISIBLE
    }
}

@BindingAdapter("subwayIcon")
fun setSubwayIcons(
    layout: LinearLayout,
    subwayIconList: List<SubwayStation>?
) {
    layout.removeAllViews()
    subwayIconList?.sortedBy {
        it.line
    }?.also {
        val context = layout.context
        it.forEach { station ->
            TextView(context).apply {
                textSize = 11f
                gravity = Gravity.CENTER
                // A null lineName gives the label null text, so only its background shows.
                text = station.lineName?.let { n -> n.removeSubwayLineSuffix() }
                setTextColor(Color.WHITE)
                setBackgroundResource(station.background)
                // A minimum width of 16 dp keeps very short line names at a readable badge size.
                minWidth = DisplayUtils.dpToPx(context, 16)
                setSingleLine()
            }.also { view ->
                layout.addView(view,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        rightMargin = DisplayUtils.dpToPx(context, 2)
                    })
            }
        }
    }
}

/**
 * The horizontal layout manager is created only on the first bind; later binds reuse it.
 */
@BindingAdapter("subwayLinesIcon")
fun setSubwayLinesIcon(
    recyclerView: RecyclerView,
    stop: BusStopItem
) {
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
    }

    val isSubwayVisible = stop.subway.isNotEmpty()
    recyclerView.visibility = if (isSubwayVisible) View.VISIBLE else View.GONE
    // With no subway entries the list is hidden, and the adapter from an earlier bind is kept.
    if (!isSubwayVisible) return

    val regionCode = stop.toSubwayRegionCode()

    // Entries are ordered by a key computed from regionCode and each entry. sortedBy is stable, so
    // entries with equal keys keep their order.
    val list = stop.subway.sortedBy {
        lu.a(regionCode, it).a
    }

    // A new adapter is built on every bind that has subway entries.
    recyclerView.adapter = SubwayLineAdapter(regionCode, list)
}

/**
 * textColor must be a colour resource id. If ContextCompat.getColor throws for it, the exception
 * is caught and the colour is left unchanged.
 */
@BindingAdapter("textColorResource")
fun setTextColorResource(view: TextView, textColor: Int) {
    try {
        view.setTextColor(ContextCompat.getColor(view.context, textColor))
    } catch (e: Exception) {}
}

/**
 * The colour for the seat value is chosen by MyUtils.getBusCongestionColor, which also receives
 * the possibly null seatType. A new MyUtils instance is made on every call.
 */
@BindingAdapter("seatTextColor")
fun setSeatTextColor(view: TextView, seatType: String?) {
    MyUtils().getBusCongestionColor(view.context, seatType).also {
        view.setTextColor(it)
    }
}

/**
 * false gives GONE, not INVISIBLE, so the view gives up its space in the layout.
 */
@BindingAdapter("visible")
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
