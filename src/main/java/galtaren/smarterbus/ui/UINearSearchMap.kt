/*
 * Shows bus stops near a point on a map. onCreateView reads the Data source, the centre and the
 * search radius from view-model arguments. If these are missing or of the wrong type, it falls
 * back to fixed coordinates and a radius of 300. onMapReady then draws a marker for each nearby
 * stop, a centre marker, and moves the camera to a zoom chosen by the radius. The Data object's
 * resume, pause and destroy follow the fragment's lifecycle, and tapping a stop's info window
 * opens that stop's detail screen.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.style.shapes.InvImage
import com.talrevia.mapsdk.style.shapes.InvInfoWindow
import com.talrevia.mapsdk.style.shapes.InvInfoWindowViewAdapter
import com.talrevia.mapsdk.style.shapes.InvMarker

import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusStopItem

class UINearSearchMap : BaseMapFragment(), MiniViewModelOwner {
    private var data: Data? = null
    private var mDistance = 0
    private var mLongitude = 0.0
    private var mLatitude = 0.0
    /**
     * Maps a search radius to a camera zoom level. It is filled by initZoomMap in onCreateView
     * before any drawing; for example, a radius of 500 gives zoom 15.5.
     */
    private val zoomMap = HashMap<Int, Float>()

    init {
        lifecycle()
    }



    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vm = viewModel()
        data = vm.getArgument(0) as Data?
        val latLng = vm.getArgument(1) as LatLng?
        try {
            mLongitude = latLng!!.longitude
            mLatitude = latLng.latitude
        } catch (e: Exception) {
            mLongitude = 126.976681
            mLatitude = 37.564093
        }
        // A missing argument or a value that is not a Number falls back to a radius of 300, which
        // is one of the zoomMap keys.
        mDistance = try {
            (vm.getArgument(2) as Number).toInt()
        } catch (e: Exception) {
            300
        }
        initZoomMap()
        return inflater.inflate(R.layout.nearsearch_stop_map, container, false)
    }



    override
    fun onResume() {
        super.onResume()
        if (data != null) {
            data!!.resume()
        }
    }



    override
    fun onPause() {
        super.onPause()
        if (data != null) {
            data!!.pause()
        }
    }



    override
    fun onDestroyView() {
        super.onDestroyView()
        if (data != null) {
            data!!.destroy()
        }
    }



    override
    fun onMapReady() {
        drawMarker()
    }



    override
    fun onMarkerClick(marker: InvMarker, tag: Any?) {
        super.onMarkerClick(marker, tag)

        showInfoView(marker, object : InvInfoWindowViewAdapter() {
            override fun getView(infoWindow: InvInfoWindow): View {
                val infoLayout = LayoutInflater.from(lifecycleActivity).inflate(R.layout.marker_layout2, null)
                val title = infoLayout.findViewById<TextView>(R.id.name)
                val distance = infoLayout.findViewById<TextView>(R.id.distance)
                val subTitle = infoLayout.findViewById<TextView>(R.id.subname)
                val nextStation = infoLayout.findViewById<TextView>(R.id.nextStation)

                // With no tag, as on the current-position marker, the window keeps the layout's
                // default texts.
                if (tag == null) {
                    return infoLayout
                }

                val busStopItem: BusStopItem? = tag as BusStopItem?
                if (busStopItem == null) {
                    return infoLayout
                }

                title.text = busStopItem.name
                subTitle.text = busStopItem.arsId

                // If either lookup fails, both the distance and the next-stop text are blanked
                // together.
                try {
                    distance.text = busStopItem.distanceText
                    nextStation.text = busStopItem.getNextStopName(data)
                } catch (e: Exception) {
                    distance.text = ""
                    nextStation.text = ""
                }
                return infoLayout
            }
        })
    }



    override
    fun onInfoViewClick(tag: Any) {
        routeDetailShop(tag as BusStopItem?)
    }



    fun setPosition(location: LatLng, distance: Int) {
        mLongitude = location.longitude
        mLatitude = location.latitude
        mDistance = distance
        // Old markers are cleared first, so stops found with the previous centre or radius do not
        // stay on the map.
        clearMarkers()
        drawMarker()
    }



    private fun drawMarker() {
        // If no Data argument was passed, an instance is taken from the context; if there is
        // neither, nothing is drawn.
        if (data == null && context != null) {
            data = Data.instance(requireContext())
        }
        val data = this.data ?: return
        // Each stop marker carries its BusStopItem as its tag, which onMarkerClick and
        // onInfoViewClick read back.
        val nearBusStopItemList = data.bus()?.getNearBusStopItemList(mLongitude, mLatitude, mDistance)
        nearBusStopItemList?.filterNotNull()?.forEach {
            addMarker(InvMarker(LatLng(it.latitude, it.longtitude)).apply {
                iconImage = InvImage(R.drawable.ic_busstop_circle_blue)
                setTag(it)
            })
        }

        //나의 좌표
        val latLng = LatLng(mLatitude, mLongitude)
        // The false argument is passed only for this centre marker; the stop markers use
        // addMarker's single-argument form.
        addMarker(InvMarker(latLng).apply {
            iconImage = InvImage(R.drawable.ic_current_position)
        }, false)

        // The zoom is looked up in zoomMap by the current radius, which has entries only for 300,
        // 500, 1000 and 2000.
        moveCamera(latLng, zoomMap[mDistance]?.toDouble() ?: null!!)
    }



    private fun routeDetailShop(stop: BusStopItem?) {
        // A null tag does nothing; otherwise the stop is stored in App.busStopItem before Router
        // opens its detail screen.
        if (stop == null) return
        App.busStopItem = stop
        Router.detailStop(this, stop)
    }



    private fun initZoomMap() {
        zoomMap[300] = 16f
        zoomMap[500] = 15.5f
        zoomMap[1000] = 14.5f
        zoomMap[2000] = 13.5f
    }
}
