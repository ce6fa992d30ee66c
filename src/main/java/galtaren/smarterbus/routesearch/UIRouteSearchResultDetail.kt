/*
 * Shows the detail of one route-search result as a scrolling list: a departure row, one row per
 * sub-path of the chosen Path whose distance is nonzero, and an arrival row. onCreateView reads
 * the departure, arrival and path from the fragment arguments, builds ResultAdapter, and starts
 * one asynchronous station lookup per matching sub-path. Each lookup writes its result into the
 * shared SubPath object and refreshes the whole adapter. Rows receive the MiniViewModel and
 * trigger the string-keyed actions registered in initViewModel, which open dialogs, another app,
 * or report a map position to the parent. The Data instance follows the fragment's resume, pause
 * and view destruction.
 */
package galtaren.smarterbus.routesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.databinding.RouteSearchResultDetailBinding
import galtaren.smarterbus.databinding.RowRouteSearchDetailArrivalBinding
import galtaren.smarterbus.databinding.RowRouteSearchDetailBinding
import galtaren.smarterbus.databinding.RowRouteSearchDetailDepartureBinding
import galtaren.smarterbus.managers.IntentHelper
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.routesearch.model.gallarex.Path
import galtaren.smarterbus.routesearch.model.gallarex.SubPath
import galtaren.smarterbus.routesearch.model.subway.SubwayStation
import galtaren.smarterbus.utils.getDimensionPixelSize

class UIRouteSearchResultDetail : Fragment(), MiniViewModelOwner {

    /**
     * Obtained in onCreateView and handed to the adapter and every route row, so resume, pause and
     * destroy calls reach the same instance the rows see.
     */
    private var data: Data? = null
    private var departure: AutoItem? = null
    private var arrival: AutoItem? = null
    private var path: Path? = null
    private var binding: RouteSearchResultDetailBinding? = null
    /**
     * Public and nullable; it stays null until onCreateView runs, and lookup callbacks that return
     * earlier refresh nothing.
     */
    var adapter: ResultAdapter? = null

    /**
     * Runs lifecycle() at construction, before any of the fragment's lifecycle callbacks.
     */
    init {
        lifecycle()
    }

    /**
     * Every action ignores its result by returning null; arguments arrive as an untyped array and
     * are cast by position, so callers must pass them in the order each action reads them.
     */
    override fun initViewModel(vm: MiniViewModel) {
        vm.addAct("back") {
            Router.back(vm)
            null
        }.addAct("bus_arrive_info") {
            // Expects the previous sub-path first and the current one second; either may be null.
            showBusArriveInfoDialog(it[0] as SubPath?, it[1] as SubPath?)
            null
        }.addAct("subway_arrive_info") {
            showSubwayArriveInfoDialog(it[0] as SubPath?)
            null
        }.addAct("subway_station_info") {
            (it[0] as SubPath?)?.startStation?.run {
                // Does nothing while startStation is null, so this only works after
                // getSubwayStationInfo has filled in that sub-path.
                IntentHelper.openSubwayApp(requireActivity(), region, code)
            }
            null
        }.addAct("list_click") {
            // Expects the adapter position, then latitude and longitude as Doubles; the row is
            // scrolled to the top edge of the list.
            val position = it[0] as Int
            (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)

            val bundle = Bundle()
            bundle.putDouble("lat", it[1] as Double)
            bundle.putDouble("lng", it[2] as Double)
            // Hands the coordinates to the parent fragment manager under the "routeDetail" key for
            // whichever listener is registered there.
            parentFragmentManager.setFragmentResult("routeDetail", bundle)
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vm = viewModel()

        binding = DataBindingUtil.inflate(inflater, R.layout.route_search_result_detail, container, false)

        // Nullable casts let missing arguments become null, and the adapter handles null
        // departure, arrival and path.
        departure = arguments?.getSerializable("departure") as AutoItem?
        arrival = arguments?.getSerializable("arrival") as AutoItem?
        path = arguments?.getSerializable("pathItem") as Path?

        data = Data.instance(context?.applicationContext!!)

        // Sub-paths with zero distance get no row; the filtered list keeps the same SubPath
        // objects, so later writes to startStation reach the adapter's items.
        val subPathList = path?.subPath?.filter { it.distance != 0.0 }
        adapter = ResultAdapter(vm, data, departure, arrival, subPathList)
        binding?.path = path
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter

        // Started after the adapter is attached, so each response can call notifyDataSetChanged on
        // it.
        getSubwayStationInfo()

        binding?.recyclerView?.run {
            // The recycler height is only known after the first layout, so padding is computed
            // there once.
            viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Skips work if the fragment is already detached; the listener then stays
                    // registered and runs again on the next layout.
                    if (this@UIRouteSearchResultDetail.context == null) return
                    // Removed first so the padding change, which triggers another layout, does not
                    // run this again.
                    binding?.recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    binding?.recyclerView?.run {
                        // Leave enough bottom space so the last rows can scroll above the list area and the ad
                        val paddingBottom = height - (this@UIRouteSearchResultDetail.context.getDimensionPixelSize(R.dimen.route_search_detail_list_height) + this@UIRouteSearchResultDetail.context
                            .getDimensionPixelSize(R.dimen.bottom_ad_height))
                        // Example: a 1800 px list with a 600 px list-height dimension and a 150 px
                        // ad height gets 1050 px of bottom padding.
                        binding?.recyclerView?.setPadding(0, 0, 0, paddingBottom)
                    }
                }
            })
        }
        return binding?.root!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the three objects under the same keys that onCreateView reads from the arguments.
        outState.putSerializable("pathItem", path)
        outState.putSerializable("departure", departure)
        outState.putSerializable("arrival", arrival)
    }

    override fun onResume() {
        super.onResume()
        data?.resume()
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        data?.destroy()
    }

    private fun getSubwayStationInfo() {
        // Reads the unfiltered sub-path list and requests only those with trafficType 1 and a
        // nonzero startID; one request per sub-path, all in parallel.
        path?.subPath?.filter { it.trafficType == 1 && it.startID != 0 }?.forEach {
            val subwayStation = RestfulAdapter.getInstance().belmeToApi.getSubwayStation(it.startID.toString(), "", "", "")
            subwayStation.enqueue(object : Callback<List<SubwayStation>> {
                override fun onResponse(call: Call<List<SubwayStation>>, response: Response<List<SubwayStation>>) {
                    val subwayStationList = response.body()
                    subwayStationList?.firstOrNull()?.run {
                        // Only the first returned station is kept; an empty or missing body leaves
                        // startStation unchanged.
                        it.startStation = this
                        adapter?.notifyDataSetChanged()
                    }
                }

                // Failures are dropped, so the affected row keeps a null startStation.
                override fun onFailure(call: Call<List<SubwayStation>>, t: Throwable) {}
            })
        }
    }

    private fun showBusArriveInfoDialog(prevSubPath: SubPath?, subPath: SubPath?) {
        // Choosing a stop in the dialog opens that stop's detail screen through Router.
        BusArriveInfoDialog(getLifecycleActivity(), prevSubPath, subPath, object : BusArriveInfoDialog.OnBusArriveInfoListener {
            override fun onStopInfo(busStopItem: BusStopItem) {
                Router.detailStop(getLifecycleActivity() as FragmentActivity, busStopItem)
            }
        }).show()
    }

    private fun showSubwayArriveInfoDialog(subPath: SubPath?) {
        SubwayArriveInfoDialog(getLifecycleActivity(), subPath, object : SubwayArriveInfoDialog.OnSubwayArriveInfoListener {
            override fun onStationInfo(station: SubwayStation?) {
                // A null station from the dialog opens nothing.
                station?.run {
                    IntentHelper.openSubwayApp(requireActivity(), region, code)
                }
            }
        }).show()
    }

    /**
     * Rows are departure at position 0, arrival at the last position, and sub-path rows in
     * between, so itemCount is always list size plus two.
     */
    class ResultAdapter constructor(
        private val vm: MiniViewModel?,
        private val data: Data?,
        private val departure: AutoItem?,
        private val arrival: AutoItem?,
        private val list: List<SubPath>?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            const val VIEW_TYPE_DEPARTURE = 0
            const val VIEW_TYPE_ROUTE = 1
            const val VIEW_TYPE_ARRIVAL = 2
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // The literal 0 and 2 match VIEW_TYPE_DEPARTURE and VIEW_TYPE_ARRIVAL; any other
                // type gets a route row.
                0 -> {
                    DataBindingUtil.inflate<RowRouteSearchDetailDepartureBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.row_route_search_detail_departure,
                        null,
                        false
                    ).run {
                        RouteDepartureViewHolder(vm, this)
                    }
                }
                2 -> {
                    DataBindingUtil.inflate<RowRouteSearchDetailArrivalBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.row_route_search_detail_arrival,
                        null,
                        false
                    ).run {
                        RouteArrivalViewHolder(vm, this)
                    }
                }
                else -> {
                    DataBindingUtil.inflate<RowRouteSearchDetailBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.row_route_search_detail,
                        null,
                        false
                    ).run {
                        RouteViewHolder(vm, data, this)
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val count = list?.size ?: 0
            when (holder) {
                is RouteDepartureViewHolder -> {
                    // The departure row also gets the first sub-path, or null if there is none.
                    holder.setItem(position, departure, if (count > 0) list?.get(0) else null)
                }
                is RouteArrivalViewHolder -> {
                    // The arrival row also gets the last sub-path, or null if there is none.
                    holder.setItem(position, arrival, if (count > 0) list?.get(count - 1) else null)
                }
                is RouteViewHolder -> {
                    // Position p shows list[p - 1] with its neighbours; for three sub-paths
                    // (itemCount 5), position 1 gets null, list[0], list[1], and position 3 gets
                    // list[1], list[2], null with isLast true.
                    holder.setItem(
                        position,
                        arrival,
                        if (position > 1) list?.get(position - 2) else null,
                        list?.get(position - 1),
                        if (position < itemCount - 2) list?.get(position) else null,
                        position == count
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            return 2 + (list?.size ?: 0)
        }

        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> VIEW_TYPE_DEPARTURE
                // Checked after position 0, so with an empty list the two rows are departure at 0
                // and arrival at 1.
                itemCount - 1 -> VIEW_TYPE_ARRIVAL
                else -> VIEW_TYPE_ROUTE
            }
        }
    }

    private class RouteViewHolder(
        private val vm: MiniViewModel?,
        private val data: Data?,
        private val bind: RowRouteSearchDetailBinding
    ) : RecyclerView.ViewHolder(bind.root) {

        /**
         * All values go straight into the binding, and the layout decides how to show them.
         */
        fun setItem(position: Int, arrival: AutoItem?, prevSubPath: SubPath?, subPath: SubPath?, nextSubPath: SubPath?, isLast: Boolean) {
            bind.position = position
            bind.vm = vm
            bind.data = data
            bind.arrival = arrival
            bind.prevSubPath = prevSubPath
            bind.subPath = subPath
            bind.nextSubPath = nextSubPath
            bind.isLast = isLast
            // True only when this sub-path's trafficType is not 3 and equals the next one's; with
            // no next sub-path the comparison against null is false.
            bind.isTransfer = subPath?.trafficType != 3 && subPath?.trafficType == nextSubPath?.trafficType
        }
    }

    private class RouteDepartureViewHolder(
        private val vm: MiniViewModel?,
        private val bind: RowRouteSearchDetailDepartureBinding
    ) : RecyclerView.ViewHolder(bind.root) {

        /**
         * Stores the row's values on the binding, and its layout reads the first sub-path from
         * there.
         */
        fun setItem(position: Int, departure: AutoItem?, subPath: SubPath?) {
            bind.position = position
            bind.vm = vm
            bind.departure = departure
            bind.subPath = subPath
        }
    }

    private class RouteArrivalViewHolder(
        private val vm: MiniViewModel?,
        private val bind: RowRouteSearchDetailArrivalBinding
    ) : RecyclerView.ViewHolder(bind.root) {

        /**
         * Same pattern as the departure row, with the arrival item and the last sub-path.
         */
        fun setItem(position: Int, arrival: AutoItem?, subPath: SubPath?) {
            bind.position = position
            bind.vm = vm
            bind.arrival = arrival
            bind.subPath = subPath
        }
    }
}
