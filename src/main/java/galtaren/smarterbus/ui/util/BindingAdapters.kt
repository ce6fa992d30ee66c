/*
 * Data-binding adapters let layouts style and fill views through custom attributes such as
 * busNumText, fadeout, glide and place. Each adapter receives its target view as the first
 * argument plus the bound values, and works only on that view; the object keeps no state between
 * calls. The two seat-color adapters pick a color by testing the same keyword substrings in the
 * same order. The two image adapters load through Glide only when an active network is present.
 * showPlaceInfo inflates one child binding per place type into a container and binds a distance
 * measured from the user or a selected stop.
 */
package galtaren.smarterbus.ui.util

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.talsalio.mini.MiniViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.BusStopSearchBinding
import com.talrevia.mapsdk.KickboardBinding
import com.talrevia.mapsdk.NearbySubwayStationInfoBinding
import com.talrevia.mapsdk.DisplayUtils
import com.talrevia.mapsdk.BicycleViewBinding
import com.talrevia.mapsdk.BusStopBikeBinding
import com.talrevia.mapsdk.SubwayLine
import androidx.core.graphics.drawable.DrawableCompat
import com.talrevia.mapsdk.BusStopBinding3
import com.talrevia.mapsdk.SharedPreferencesProvider

import java.util.ArrayList

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.nearbysearch.Place
import galtaren.smarterbus.interfaces.SubwayStationContactListener
import galtaren.smarterbus.ui.adapter.SubwayLineAdapter
import galtaren.smarterbus.ui.view.DualFontSizeTextView
import kotlinx.coroutines.Dispatchers

object BindingAdapters {
    /**
     * 버스 도착 시간 텍스트 색상 설정
     */
    @JvmStatic
    @BindingAdapter("busArrivalTextColor")
    fun setBusArrivalTextColor(textView: TextView) {
        // The handler discards any exception thrown inside the launched block, so a failure while
        // setting the color is dropped without a crash.
        val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
        // A new scope is created on each call and never cancelled. Because Dispatchers.Main
        // dispatches the block, the color is applied after this adapter returns rather than during
        // the binding pass.
        val coroutineScope = CoroutineScope(Dispatchers.Main + exceptionHandler)
        coroutineScope.launch {
            val context: Context? = textView.context
            if (context != null) {
                // The color is fixed, and the view's text plays no part in choosing it.
                textView.setTextColor(ContextCompat.getColor(context, R.color.bs_gray_0e0f11))
            }
        }
    }

    /**
     * 좌석 타입 텍스트 색상 설정
     */
    @JvmStatic
    @BindingAdapter("seatTextColor")
    fun setSeatTextColor(textView: TextView, seatType: String?) {
        val context: Context? = textView.getContext()
        // This hex default is kept when the view has no context or seatType is null. With a
        // context, an unmatched seatType uses the gray resource instead.
        var color: Int = Color.parseColor("#8d9cb7")
        if (context != null && seatType != null) {
            // Keywords are tested in this order with plain substring checks, and the first one
            // found wins. A string that contains two keywords therefore takes the color of the
            // earlier test.
            color = if (seatType.contains("\uc11d")) {
                ContextCompat.getColor(context, R.color.bs_bus_red)
            } else if (seatType.contains("\ubcf4\ud1b5")) {
                ContextCompat.getColor(context, R.color.bs_bus_blue)
            } else if (seatType.contains("\uc5ec\uc720")) {
                ContextCompat.getColor(context, R.color.seat_available)
            } else if (seatType.contains("\ud63c\uc7a1")) {
                ContextCompat.getColor(context, R.color.seat_crowded)
            } else {
                ContextCompat.getColor(context, R.color.bs_gray_8d9cb7)
            }
        }
        textView.setTextColor(color)
    }

    /**
     * 버스 번호 및 좌석 정보 텍스트 포맷팅
     */
    @JvmStatic
    @BindingAdapter("busNumText")
    fun setBusNumText(textView: DualFontSizeTextView, text: String?) {
        // Null or empty text returns before the view is touched, so the text shown from the
        // previous bind stays.
        if (text == null || text.isEmpty()) {
            return
        }

        var displayText = text
        // When SharedPreferencesProvider.isLargeFont returns true, line breaks are flattened to spaces before the keyword handling
        // below.
        if (SharedPreferencesProvider.isLargeFont(textView.context)) {
            displayText = text.replace("\n", " ")
        }

        // A fixed keyword gets a line break inserted inside it after the flattening above, so that
        // word still wraps in large-font mode. The insertion adds one character, which shifts
        // every later offset.
        displayText = displayText.replace("\ub9e4\uc6b0\ud63c\uc7a1", "\ub9e4\uc6b0\n\ud63c\uc7a1")
        val spannableString: SpannableStringBuilder = SpannableStringBuilder(displayText)
        // Text of four characters or fewer gets no color span.
        if (displayText.length > 4) {
            // The colored part starts at offset 7 when any of the three keywords is present,
            // otherwise at 4, and always runs to the end. For example, a 10-character text without
            // those keywords has characters 4 to 9 colored. A 6-character text with one of them
            // gets no span, because 7 is not below 6.
            var startIndex = if (displayText.contains("\uc800\uc0c1") ||
                displayText.contains("2\uce35") ||
                displayText.contains("\uc804\uc138")) 7 else 4
            if (startIndex < displayText.length) {
                val context = textView.context
                val color: Int
                if (context != null) {
                    // This uses the same first-match order as setSeatTextColor. It is tested
                    // against the whole display text, including the uncolored part before
                    // startIndex.
                    color = when {
                        displayText.contains("\uc11d") -> ContextCompat.getColor(context, R.color.bs_bus_red)
                        displayText.contains("\ubcf4\ud1b5") -> ContextCompat.getColor(context, R.color.bs_bus_blue)
                        displayText.contains("\uc5ec\uc720") -> ContextCompat.getColor(context, R.color.seat_available)
                        displayText.contains("\ud63c\uc7a1") -> ContextCompat.getColor(context, R.color.seat_crowded)
                        else -> ContextCompat.getColor(context, R.color.bs_gray_8d9cb7)
                    }
                } else {
                    color = Color.parseColor("#8d9cb7")
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is later inserted
                // at either edge.
                spannableString.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    displayText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = spannableString
    }

    /**
     * 텍스트 색상 리소스 설정
     */
    @JvmStatic
    @BindingAdapter("textColorResource")
    fun setTextColorResource(textView: TextView, colorResId: Int) {
        try {
            // ContextCompat.getColor throws Resources.NotFoundException for an id that is not a
            // color, such as 0. The catch then leaves the current text color unchanged.
            textView.setTextColor(ContextCompat.getColor(textView.context, colorResId))
        } catch (ignored: Exception) {
        }
    }

    /**
     * 주변 검색 결과 버스 노선 목록 표시
     */
    @JvmStatic
    @BindingAdapter("nearbySearchBusList")
    fun populateBusRouteList(linearLayout: LinearLayout, busStopItem: BusStopItem?) {
        // A null item leaves the rows from an earlier bind in place. Otherwise they are cleared
        // first, so rebinding replaces them and a stop without routes shows none.
        if (busStopItem == null) return
        linearLayout.removeAllViews()
        
        // Each entry produces one row, read through the keys name, color and routes.
        val routes = busStopItem.relatedRoutesList
        if (routes != null && !routes.isEmpty()) {
            val context: Context = linearLayout.getContext()
            for (routeInfo in routes) {
                val itemView: View = LayoutInflater.from(linearLayout.getContext())
                    .inflate(R.layout.nearby_search_bus_route_list, null, false)
                val busTypeText: TextView = itemView.findViewById(R.id.busType)
                busTypeText.setText(routeInfo.get("name"))
                
                val colorCode = routeInfo.get("color")
                // A missing leading hash sign is added, so codes with or without # are both
                // accepted. A null code becomes "#" followed by the text null, which
                // Color.parseColor rejects.
                val colorString = if (colorCode != null) {
                    if (colorCode.startsWith("#")) colorCode else "#" + colorCode
                } else {
                    "#" + colorCode
                }
                
                var backgroundColor = Color.WHITE
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // and the badge then keeps the white default.
                try {
                    backgroundColor = Color.parseColor(colorString)
                } catch (ignored: Exception) {
                }
                
                // mutate() gives this row its own drawable state, so tinting it does not recolor
                // badges in other rows loaded from the same resource.
                val background = ResourcesCompat.getDrawable(
                    busTypeText.getResources(), R.drawable.shape_bus_type_background, busTypeText.getContext().getTheme()
                )?.mutate()
                if (background != null) {
                    DrawableCompat.setTint(background, backgroundColor)
                    busTypeText.setBackground(background)
                }
                val busNameText: TextView = itemView.findViewById(R.id.busName)
                busNameText.setText(routeInfo.get("routes"))
                busNameText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.bs_gray3, null))
                busNameText.setIncludeFontPadding(false)
                // Each row fills the width and wraps its height. The 5 dp top gap is converted to
                // pixels for the device density.
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.topMargin = DisplayUtils.dpToPx(context, 5)
                linearLayout.addView(itemView, layoutParams)
            }
        }
    }

    /**
     * 숨길 때 페이드아웃 애니메이션 적용
     */
    @JvmStatic
    @BindingAdapter("fadeout")
    fun applyFadeVisibility(view: View, isVisible: Boolean) {
        if (isVisible) {
            // The listener is removed before the animation is cleared. This stops a fade still
            // running from an earlier hide from reaching its end callback and setting the view
            // GONE after it has been made visible.
            view.animation?.setAnimationListener(null)
            view.clearAnimation()
            view.setVisibility(View.VISIBLE)
        } else {
            // Hiding fades alpha from 1 to 0 over 300 ms, easing at both ends. The view keeps its
            // visibility and layout space until the animation ends.
            val fadeOutAnimation = AlphaAnimation(1.0f, 0.0f)
            fadeOutAnimation.duration = 300L
            fadeOutAnimation.interpolator = AccelerateDecelerateInterpolator()
            fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                
                override fun onAnimationEnd(animation: Animation) {
                    // Only here does the view leave the layout. If a later bind shows the view
                    // first, the listener removal above stops this from running.
                    view.setVisibility(View.GONE)
                }
                
                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(fadeOutAnimation)
        }
    }

    /**
     * Glide를 사용하여 이미지 로드
     */
    @JvmStatic
    @BindingAdapter("glide")
    fun loadGlideImage(imageView: ImageView, imageUrl: String?) {
        val context = imageView.context
        // A null context, or a service of another type, gives null here and falls through to
        // hiding the view.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        
        if (connectivityManager != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only an active network with a Wi-Fi, cellular or Ethernet transport counts as
            // connected. Any other case hides the image view.
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                // The image is decoded at a fixed 230 by 55 dp, converted to pixels, regardless of
                // the view's measured size.
                val requestBuilder = Glide.with(context).load(imageUrl)
                    .override(DisplayUtils.dpToPx(context, 230), DisplayUtils.dpToPx(context, 55))
                // DATA stores the fetched source bytes on disk, not the resized result, so a later
                // load reuses the download and resizes it again.
                val transformOptions = DiskCacheStrategy.DATA
                val finalRequestBuilder = requestBuilder.diskCacheStrategy(transformOptions)
                finalRequestBuilder.into(imageView)
                // A view hidden by an earlier offline bind is shown again here.
                imageView.setVisibility(View.VISIBLE)
                return
            }
        }
        // 연결된 네트워크가 없으면 이미지 뷰를 숨김
        imageView.setVisibility(View.GONE)
    }

    /**
     * URL에서 이미지 로드
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImageUrl(imageView: ImageView, imageUrl: String?) {
        // Unlike the glide adapter, this one never changes visibility. When offline nothing is
        // loaded, and the view keeps whatever it showed before.
        if (imageView.context != null && imageView.context.getApplicationContext() != null) {
            val context = imageView.context
            val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            
            if (connectivityManager != null) {
                val status = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (status != null && (status.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            status.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            status.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                    // The request is tied to the application context, so Glide does not pause or
                    // clear it with the hosting screen's lifecycle.
                    val requestBuilder = Glide.with(imageView.context.getApplicationContext())
                        .load(imageUrl)
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                    requestBuilder.into(imageView)
                }
            }
        }
    }

    /**
     * 장소 정보를 표시 (다양한 타입 지원)
     */
    @JvmStatic
    @BindingAdapter(
        value = ["vm", "place", "userLocation", "selectedStop", "showDistance", "subwayStationContactListener", "viewLifecycleOwner"]
    )
    /**
     * Seven attributes are listed, and with BindingAdapter's default requireAll a layout must set
     * all of them for this adapter to apply. A null place can remove an existing card, while a
     * non-null place replaces the container's contents with one card chosen by place.type.
     */
    fun showPlaceInfo(
        container: ViewGroup?, 
        viewModel: MiniViewModel?, 
        place: Place?, 
        userLocation: DoppelLatLng?, 
        selectedStop: BusStopItem?, 
        showDistance: Boolean, 
        subwayStationContactListener: SubwayStationContactListener?, 
        viewLifecycleOwner: LifecycleOwner?
    ) {
        var location = userLocation
        if (container != null) {
            // A null place clears the container only when it holds exactly one child. With zero or
            // several children, a null place changes neither the children nor the visibility.
            if (container.getChildCount() == 1 && place == null) {
                container.removeView(container.getChildAt(0))
                container.setVisibility(View.GONE)
                return
            }
            if (place != null) {
                // Earlier cards are removed first, so after this bind the container holds only the
                // card added below.
                container.removeAllViews()
                val context = container.getContext()
                var view: View? = null
                
                when (place.type) {
                    Place.Type.SEARCHABLE -> {
                        // Each card is inflated with a null parent and later added without params,
                        // so the container's default layout params apply to it.
                        val binding = DataBindingUtil.inflate<BusStopSearchBinding>(
                            LayoutInflater.from(context), 
                            R.layout.nearby_search_poi_info, null, false
                        )
                        // Selecting the title is the state a TextView needs for marquee scrolling,
                        // if the layout sets marquee ellipsizing. The bus stop, subway and bike
                        // cards do the same for their titles.
                        binding.title.setSelected(true)
                        binding.setSearchable(place.searchable)
                        binding.setViewModel(viewModel)
                        binding.setBusStop(selectedStop)
                        // showDistance feeds the layout variable named favorite here. The subway
                        // card receives it as flag instead.
                        binding.setFavorite(showDistance)
                        
                        val distance: Double
                        // A selected stop replaces the user's location as the origin, so the
                        // distance is measured from that stop to the place. The same override is
                        // repeated in every branch.
                        if (selectedStop != null) {
                            location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                        }
                        
                        // Without a location, both coordinates reach distance as null.
                        val latitude1 = if (location != null) location.latitude else null
                        val longitude1 = if (location != null) location.longitude else null
                        val latitude2 = place.getLatitude()
                        val longitude2 = place.getLongitude()
                        
                        // The origin coordinates are passed first and the place's second. The
                        // result is widened to Double in whatever unit utils.distance returns.
                        distance = galtaren.smarterbus.utils.distance(latitude1, longitude1, latitude2, longitude2).toDouble()
                        binding.setDistance(distance)
                        view = binding.getRoot()
                    }
                    
                    Place.Type.BUS_STOP -> {
                        val binding = DataBindingUtil.inflate<BusStopBinding3>(
                            LayoutInflater.from(context), 
                            R.layout.nearby_search_bus_stop_info, null, false
                        )
                        binding.titleView.setSelected(true)
                        // The shared instance from Data.instance(context) is bound as the layout's
                        // data variable.
                        binding.setData(Data.instance(context))
                        // The place's bus stop is bound as endStop, and the selected stop as
                        // startStop below.
                        binding.setEndStop(place.busStop)
                        binding.setViewModel(viewModel)
                        binding.setStartStop(selectedStop)
                        binding.setFavorite(showDistance)
                        
                        val distance: Double
                        if (selectedStop != null) {
                            location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                        }
                        
                        val latitude1 = if (location != null) location.latitude else null
                        val longitude1 = if (location != null) location.longitude else null
                        val latitude2 = place.getLatitude()
                        val longitude2 = place.getLongitude()
                        
                        distance = galtaren.smarterbus.utils.distance(latitude1, longitude1, latitude2, longitude2).toDouble()
                        binding.setDistance(distance)
                        view = binding.getRoot()
                    }
                    
                    Place.Type.SUBWAY_STATION -> {
                        val binding = DataBindingUtil.inflate<NearbySubwayStationInfoBinding>(
                            LayoutInflater.from(context), 
                            R.layout.nearby_search_subway_station_info, null, false
                        )
                        binding.nameText.setSelected(true)
                        binding.setItems(place.stations)
                        // The lifecycle owner lets LiveData used in the subway layout refresh the
                        // card. With a null owner, such expressions are not observed.
                        binding.setLifecycleOwner(viewLifecycleOwner)
                        binding.setContactListener(subwayStationContactListener)
                        binding.setViewModel(viewModel)
                        binding.setBusStop(selectedStop)
                        binding.setFlag(showDistance)
                        
                        val stationList = place.stations
                        // The line of each station is collected in station order for the line
                        // adapter, one entry per station.
                        val lines = ArrayList<SubwayLine>()
                        val iterator = stationList.iterator()
                        
                        while (iterator.hasNext()) {
                            lines.add(iterator.next().line)
                        }
                        
                        // The adapter gets one line entry per station, so a line shared by two
                        // stations appears twice.
                        val lineAdapter = SubwayLineAdapter(lines)
                        binding.subwayLineRv.setAdapter(lineAdapter)
                        
                        val distance: Double
                        if (selectedStop != null) {
                            location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                        }
                        
                        val latitude1 = if (location != null) location.latitude else null
                        val longitude1 = if (location != null) location.longitude else null
                        val latitude2 = place.getLatitude()
                        val longitude2 = place.getLongitude()
                        
                        distance = galtaren.smarterbus.utils.distance(latitude1, longitude1, latitude2, longitude2).toDouble()
                        binding.setDistance(distance)
                        view = binding.getRoot()
                    }
                    
                    Place.Type.BIKE_STATION -> {
                        val binding = DataBindingUtil.inflate<BusStopBikeBinding>(
                            LayoutInflater.from(context), 
                            R.layout.nearby_search_bike_info, null, false
                        )
                        binding.labelTv.setSelected(true)
                        binding.setBikeStation(place.bikeStation)
                        binding.setViewModel(viewModel)
                        binding.setBusStopItem(selectedStop)
                        binding.setFavorite(showDistance)
                        
                        val distance: Double
                        if (selectedStop != null) {
                            location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                        }
                        
                        val latitude1 = if (location != null) location.latitude else null
                        val longitude1 = if (location != null) location.longitude else null
                        val latitude2 = place.getLatitude()
                        val longitude2 = place.getLongitude()
                        
                        distance = galtaren.smarterbus.utils.distance(latitude1, longitude1, latitude2, longitude2).toDouble()
                        binding.setDistance(distance)
                        view = binding.getRoot()
                    }
                    
                    Place.Type.BICYCLE -> {
                        val binding = DataBindingUtil.inflate<BicycleViewBinding>(
                            LayoutInflater.from(context), 
                            R.layout.nearby_search_bicycle_info, null, false
                        )
                        binding.setViewModel(viewModel)
                        binding.setBicycleInfo(place.bicycleInfo)
                        
                        val score: Double
                        if (selectedStop != null) {
                            location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                        }
                        
                        val latitude1 = if (location != null) location.latitude else null
                        val longitude1 = if (location != null) location.longitude else null
                        val latitude2 = place.getLatitude()
                        val longitude2 = place.getLongitude()
                        
                        // The bicycle card receives the same origin-to-place distance under the
                        // layout variable score.
                        score = galtaren.smarterbus.utils.distance(latitude1, longitude1, latitude2, longitude2).toDouble()
                        binding.setScore(score)
                        view = binding.getRoot()
                    }
                    
                    Place.Type.KICKBOARD -> {
                        val binding = DataBindingUtil.inflate<KickboardBinding>(
                            LayoutInflater.from(context), 
                            R.layout.nearby_search_kickboard_info, null, false
                        )
                        binding.setViewModel(viewModel)
                        binding.setKickboardInfo(place.kickboardInfo)
                        
                        val distance: Double
                        if (selectedStop != null) {
                            location = DoppelLatLng(selectedStop.latitude, selectedStop.longtitude)
                        }
                        
                        val latitude1 = if (location != null) location.latitude else null
                        val longitude1 = if (location != null) location.longitude else null
                        val latitude2 = place.getLatitude()
                        val longitude2 = place.getLongitude()
                        
                        distance = galtaren.smarterbus.utils.distance(latitude1, longitude1, latitude2, longitude2).toDouble()
                        binding.setDistance(distance)
                        view = binding.getRoot()
                    }
                    
                    else -> {
                        view = null
                    }
                }
                // Showing the container here undoes the GONE set by an earlier bind with a null
                // place.
                container.addView(view)
                container.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * 뷰 표시 여부 설정
     */
    @JvmStatic
    @BindingAdapter("visible")
    fun setViewVisible(view: View, visible: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
