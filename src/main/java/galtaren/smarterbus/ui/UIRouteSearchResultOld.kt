/*
 * Shows a list of route search results between a departure and an arrival place, with one native
 * ad slot that appears once an ad has loaded. onCreateView takes the two AutoItem endpoints and
 * the result list from view-model args 0, 1 and 2, falling back to the saved-instance bundle that
 * onSaveInstanceState fills. It also sets the list, empty and offline visibility props from
 * network state and result count. SearchAdapter positions the ad among the rows and, for each row,
 * sums the walking gaps between path legs into the distance and stop-count text. mListener is
 * added in onViewCreated and removed in onDestroyView, and it pushes the loaded ad into the
 * adapter.
 */
package galtaren.smarterbus.ui

import android.location.Location
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adxcorp.nativead.NativeAdFactory
import com.talsalio.bs.BS
import com.talsalio.mini.Mini
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.mopub.nativeads.NativeAd

import java.io.Serializable

import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.data.item.SearchPathItem
import galtaren.smarterbus.databinding.RouteSearchResultOldBinding
import galtaren.smarterbus.databinding.RouteSearchResultRowOldBinding
import galtaren.smarterbus.ui.adapter.NativeContentAdViewHolder

class UIRouteSearchResultOld: Fragment(), MiniViewModelOwner {
    private var bind: RouteSearchResultOldBinding? = null
    private var data: Data? = null

    private var mStartAutoItem: AutoItem? = null
    private var mEndAutoItem: AutoItem? = null
    /**
     * Result rows in search order; a null value is treated as zero results in the counts and
     * visibility below.
     */
    private var mSearchResult: List<SearchPathItem.Item>? = null

    /**
     * Set only by mListener on a successful load; destroyed and cleared when the view is
     * destroyed.
     */
    private var mNativeAd: NativeAd? = null
    private var adapter: SearchAdapter? = null

    private lateinit var vm: MiniViewModel

    init {
        lifecycle()
    }

    /**
     * The defaults 0 and 8 are View.VISIBLE and View.GONE, so the list starts shown; onCreateView
     * overwrites all three from real state.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm
            .prop("list_visible", 0)
            .prop("internet_off_visible", 8)
            .prop("empty_visible", 8)
            .addAct("back") {
                Router.back(vm)
            }
            .addAct("result_click") {
                // The first action argument must be a SearchPathItem.Item, otherwise this cast
                // throws.
                val item = it[0] as SearchPathItem.Item

                Router.routeSearchResultDetailOld(vm, mStartAutoItem, mEndAutoItem, item)
            }
    }

    /**
     * Only callbacks for this screen's unit id are used, and a full refresh is needed because the
     * adapter's item count grows by one once ad is set.
     */
    private val mListener = object : NativeAdFactory.NativeAdListener {
        override fun onSuccess(unitId: String, nativeAd: NativeAd) {
            if ("YOUR_AD_UNIT_ID" == unitId) {
                mNativeAd = nativeAd
                adapter?.ad = mNativeAd
                adapter?.notifyDataSetChanged()
            }
        }

        override fun onFailure(unitId: String) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws if the fragment is not attached to a context.
        data = Data.instance(context!!.applicationContext)
        vm = viewModel()

        bind = DataBindingUtil.inflate(inflater, R.layout.route_search_result_old, container, false)

        // Each value prefers the view-model argument and uses the bundle only when the argument is
        // null, under the same keys written in onSaveInstanceState.
        mStartAutoItem = vm.arg<AutoItem>(0)
        if (mStartAutoItem == null && savedInstanceState != null) {
            mStartAutoItem = savedInstanceState.getSerializable("startAutoItem") as AutoItem?
        }

        mEndAutoItem = vm.arg<AutoItem>(1)
        if (mEndAutoItem == null && savedInstanceState != null) {
            mEndAutoItem = savedInstanceState.getSerializable("endAutoItem") as AutoItem?
        }

        val onNetwork = BS.internetIsOn(context)

        mSearchResult = vm.arg<List<SearchPathItem.Item>>(2)
        if (mSearchResult == null && savedInstanceState != null) {
            mSearchResult = (savedInstanceState.getSerializable("result") as ResultWrapper?)?.list
        }

        // Clears the stored departure and arrival place props on the object Mini.get returns, if
        // any.
        Mini.get(this)?.let {
            it.prop("route_search_place_departure", null)
            it.prop("route_search_place_arrival", null)
        }

        // Example: online with 3 results shows only the list; online with 0 or null results shows
        // only the empty view; offline shows only the offline view whatever the count.
        vm.prop("departure", mStartAutoItem?.name ?: "")?.prop("arrival", mEndAutoItem?.name ?: "")
            ?.prop("list_visible", if (onNetwork && (mSearchResult?.size ?: 0) > 0) View.VISIBLE else View.GONE)
            ?.prop("empty_visible", if (onNetwork && (mSearchResult?.size ?: 0) <= 0) View.VISIBLE else View.GONE)
            ?.prop("internet_off_visible", if (!onNetwork) View.VISIBLE else View.GONE)

        bind?.v = vm
        bind?.data = data

        // mNativeAd is normally still null here, so the list first has no ad slot until mListener
        // supplies one.
        adapter = SearchAdapter(vm, data, mStartAutoItem, mEndAutoItem, mNativeAd)

        bind?.list?.adapter = adapter
        bind?.list?.layoutManager = GridLayoutManager(context, 1)

        // Header text with the result count in a dark font color, 0 when there is no list.
        bind?.searchResult?.text = Html.fromHtml("검색결과 <font color=#333333>" + (mSearchResult?.size ?: 0) + "</font>건")

        adapter?.render(mSearchResult)

        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listener is added before the load request and removed again in onDestroyView.
        NativeAdFactory.addListener(mListener)

        NativeAdFactory.loadAd("YOUR_AD_UNIT_ID")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable("startAutoItem", mStartAutoItem)
        outState.putSerializable("endAutoItem", mEndAutoItem)
        // The list is wrapped because putSerializable takes a Serializable, which a List type is
        // not.
        outState.putSerializable("result", ResultWrapper(mSearchResult))
    }

    override fun onResume() {
        super.onResume()
        data?.resume()
        render()
        // 광고 숨김
        try {
            // Any exception from hiding is swallowed so that resume always completes.
            UIAd.getInstance().hideAd()
        } catch (_e: Exception) {

        }

    }

    override fun onPause() {
        super.onPause()
        data?.pause()
    }

    /**
     * Releasing the ad and nulling it means a recreated view starts without a stale ad until a new
     * load succeeds.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        data?.destroy()
        NativeAdFactory.removeListener(mListener)
        mNativeAd?.destroy()
        mNativeAd = null
    }

    private class RowHolder(private val bind: RouteSearchResultRowOldBinding) : RecyclerView.ViewHolder(bind.root) {

        fun setItem(item: SearchPathItem.Item, vm: MiniViewModel?) {
            bind.item = item
            bind.v = vm
            bind.executePendingBindings()
        }
    }

    class SearchAdapter(
        adapterVm: MiniViewModel?,
        adapterData: Data?,
        private val start: AutoItem?,
        private val end: AutoItem?,
        var ad: NativeAd?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Row view-type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        private val VIEW_TYPE_AD = 1
        private var VIEW_TYPE_RESULT = 0
        private var vm: MiniViewModel? = null
        private var data: Data? = null
        private var list: List<SearchPathItem.Item>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)

            // If the factory gives no ad view, an empty-row layout fills the slot so the holder
            // still has a view.
            return if (viewType == VIEW_TYPE_AD) {
                var view = NativeAdFactory.getNativeAdView(
                    parent.context,
                    "YOUR_AD_UNIT_ID", parent, null
                )
                if (view == null) {
                    view = inflater.inflate(R.layout.search_empty_row, parent, false)
                }
                NativeContentAdViewHolder(view)
            } else {
                val bind = DataBindingUtil.inflate<RouteSearchResultRowOldBinding>(
                    LayoutInflater.from(parent.context), R.layout.route_search_result_row_old, parent, false
                )
                bind.v = vm
                bind.data = data
                RowHolder(bind)
            }
        }

        // The ad sits at position 2, or after the last result when there are two or fewer
        override fun getItemViewType(position: Int): Int {
            // Example with an ad: 5 results put the ad at position 2; 2 results also put it at
            // position 2; 1 result puts it at position 1; 0 results at position 0.
            val count = list?.size ?: 0

            return if (ad == null) {
                VIEW_TYPE_RESULT
            } else if (count <= 2 && position == count) {
                VIEW_TYPE_AD
            } else {
                if (position == 2) {
                    VIEW_TYPE_AD
                } else {
                    VIEW_TYPE_RESULT
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder !is NativeContentAdViewHolder) {
                val targetItem = list?.let {
                    // Rows after the ad shift back by one: with an ad and 5 results, position 3
                    // reads index 2 and position 5 reads index 4.
                    val pos = if (ad != null && it.size > 2 && position > 2) position - 1 else position
                    it[pos]
                }

                val startLocation = Location("point0")
                val endLocation = Location("point1")

                start?.let {
                    startLocation.latitude = it.latitude
                    startLocation.longitude = it.longitude
                }

                // Walking distance is the straight-line gap from the start place to the first leg,
                // between each leg's end and the next leg's start, and from the last leg to the
                // end place.
                targetItem?.pathList?.let {
                    var distance = 0.0
                    var busStopCount = 0
                    var subwayStopCount = 0
                    // Last index; an empty path list gives -1, the loop does nothing, and only the
                    // start-to-end gap is counted.
                    val count = it.size - 1

                    (0 ..count).forEach { idx ->
                        val path = it[idx]

                        // Y holds latitude and X holds longitude.
                        endLocation.latitude = path.startY
                        endLocation.longitude = path.startX

                        // Kind 2 counts as subway stations; every other kind counts as bus stops.
                        if (path.kind == 2) {
                            subwayStopCount += path.stopCount
                        } else {
                            busStopCount += path.stopCount
                        }

                        distance += startLocation.distanceTo(endLocation)


                        // The current point moves to this leg's end, so the next iteration
                        // measures the walk to the following leg.
                        startLocation.latitude = path.endY
                        startLocation.longitude = path.endX
                    }

                    end?.let {
                        endLocation.latitude = it.latitude
                        endLocation.longitude = it.longitude
                    }

                    distance += startLocation.distanceTo(endLocation)


                    // The total adds the item's own distance to the walking distance, and the
                    // walking part is shown on its own in parentheses.
                    targetItem.distanceDetail = "약 ${App.getDistanceTransfer(targetItem.distance + distance)}(도보 ${App.getDistanceTransfer(distance)})"
                    val plus = if (busStopCount != 0 && subwayStopCount != 0) " + " else ""
                    // Example: 5 bus stops and 3 subway stations give both parts joined by " + ";
                    // with only bus stops the subway part and separator are empty.
                    targetItem.routeDetail = (if (busStopCount != 0) "버스정류장 $busStopCount" else "") + plus + (if (subwayStopCount != 0) "지하철역 $subwayStopCount" else "")

                    (holder as RowHolder).setItem(targetItem, vm)
                }
            }
        }

        override fun getItemCount(): Int {
            return if (ad == null) {
                if (list == null) 0 else list!!.size
            } else {
                // One extra slot for the ad.
                1 + if (list == null) 0 else list!!.size
            }
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        fun render(searchResult: List<SearchPathItem.Item>?) {
            list = searchResult
            notifyDataSetChanged()
        }

        init {
            vm = adapterVm
            data = adapterData
        }
    }

    private fun render() {
        // Applies pending binding changes immediately on each resume.
        bind?.executePendingBindings()
    }

    private class ResultWrapper(val list: List<SearchPathItem.Item>?) : Serializable {

    }
}
