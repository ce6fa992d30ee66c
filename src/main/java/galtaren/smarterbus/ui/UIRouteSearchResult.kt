/*
 * Shows the route search results between a departure and an arrival as a list, and inserts one
 * native ad row once an ad loads. onCreateView restores the two places and the Result, first from
 * view model args and then from the saved bundle, sets the list, empty and offline visibility
 * props, and builds ResultAdapter. The tab acts registered in attachViewModel call setType, which
 * refilters that adapter. Each result row nests a ResultDetailAdapter that lays out the path's
 * steps as subway or bus rows. mNativeAd is shared by the ad listener, the adapter and
 * onDestroyView; the listener is added in onViewCreated and removed in onDestroyView.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.adxcorp.nativead.NativeAdFactory
import com.talsalio.bs.BS
import com.talsalio.mini.Mini
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.mopub.nativeads.NativeAd
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.databinding.RouteSearchResultBinding
import galtaren.smarterbus.databinding.RouteSearchResultRowBinding
import galtaren.smarterbus.databinding.RowRouteSearchBusBinding
import galtaren.smarterbus.databinding.RowRouteSearchSubwayBinding
import galtaren.smarterbus.routesearch.setBusStop
import galtaren.smarterbus.routesearch.model.gallarex.Path
import galtaren.smarterbus.routesearch.model.gallarex.Result
import galtaren.smarterbus.routesearch.model.gallarex.SubPath
import galtaren.smarterbus.ui.adapter.NativeContentAdViewHolder

class UIRouteSearchResult : Fragment(), MiniViewModelOwner {
    private var mStartAutoItem: AutoItem? = null //출발 pojo
    private var mEndAutoItem: AutoItem? = null //목적지 pojo
    /**
     * Holds every path. The adapter builds its own filtered and sorted list from it, so this value
     * stays the same across tab switches.
     */
    private var mSearchResult: Result? = null //검색 결과
    /**
     * Null until mListener.onSuccess runs, and reset to null in onDestroyView, so a recreated view
     * starts with no ad row.
     */
    private var mNativeAd: NativeAd? = null //광고

    private var bind: RouteSearchResultBinding? = null
    private var data: Data? = null
    private var adapter: ResultAdapter? = null

    private val mListener: NativeAdFactory.NativeAdListener = object : NativeAdFactory.NativeAdListener {
        override fun onSuccess(s: String, nativeAd: NativeAd) {
            // Only an ad for the unit id requested in onViewCreated is accepted.
            // notifyDataSetChanged is needed because getItemCount and getItemViewType change once
            // ad is non-null.
            if ("YOUR_ADX_NATIVE_AD_UNIT_ID" == s) {
                mNativeAd = nativeAd
                adapter?.ad = mNativeAd
                adapter?.notifyDataSetChanged()
            }
        }

        // A failed load leaves ad null, so the list keeps showing results only.
        override fun onFailure(s: String) {

        }
    }

    init {
        lifecycle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the application context. The instance is resumed, paused and destroyed by this
        // fragment's lifecycle callbacks.
        data = Data.instance(context!!.applicationContext)
        viewModel().apply {
            bind = DataBindingUtil.inflate<RouteSearchResultBinding>(inflater, R.layout.route_search_result, container, false)
            // Each value comes from the view model args first and falls back to the bundle only
            // when the arg is null. The bundle keys must match the keys written in
            // onSaveInstanceState.
            mStartAutoItem = arg(0) as AutoItem?
            if (mStartAutoItem == null && savedInstanceState != null) {
                mStartAutoItem = savedInstanceState.getSerializable("startAutoItem") as AutoItem?
            }

            mEndAutoItem = arg(1) as AutoItem?
            if (mEndAutoItem == null && savedInstanceState != null) {
                mEndAutoItem = savedInstanceState.getSerializable("endAutoItem") as AutoItem?
            }

            mSearchResult = arg(2) as Result?
            if (mSearchResult == null && savedInstanceState != null) {
                mSearchResult = savedInstanceState.getSerializable("result") as Result?
            }

            Mini.get(this@UIRouteSearchResult).apply {
                prop("route_search_place_departure", null)
                prop("route_search_place_arrival", null)
            }
            val internetIsOn: Boolean = BS.internetIsOn(context)
            // Example: with internet on and an empty path list, hasResult is false, so the list is
            // GONE, the empty view is VISIBLE and the offline view is GONE. With internet off,
            // only the offline view is VISIBLE.
            val hasResult: Boolean = internetIsOn && (mSearchResult?.path?.isNotEmpty() ?: false)
            // If setting the name props throws, the catch sets blank names with the same three
            // visibility values, so the visibility state never depends on the names.
            try {
                prop("departure", mStartAutoItem?.name ?: "").prop("arrival", mEndAutoItem?.name ?: "")
                .prop("list_visible", if (hasResult) View.VISIBLE else View.GONE)
                .prop("empty_visible", if (internetIsOn && !hasResult) View.VISIBLE else View.GONE)
                .prop("internet_off_visible", if (internetIsOn) View.GONE else View.VISIBLE)
            } catch (e: Exception) {
                prop("departure", "").prop("arrival", "")
                .prop("list_visible", if (hasResult) View.VISIBLE else View.GONE)
                .prop("empty_visible", if (internetIsOn && !hasResult) View.VISIBLE else View.GONE)
                .prop("internet_off_visible", if (internetIsOn) View.GONE else View.VISIBLE)
            }

            // The adapter receives mNativeAd as it is now, which is null after a previous
            // onDestroyView. An ad that arrives later is handed over by mListener.
            adapter = ResultAdapter(context, this, data, mSearchResult, mNativeAd)
            bind?.v = this
            bind?.result = mSearchResult
            bind?.list?.layoutManager = LinearLayoutManager(context)
            bind?.list?.adapter = adapter
        }
        return bind!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 광고 등록
        NativeAdFactory.addListener(mListener)
        // The listener is registered before loading, so the load result can reach mListener.
        NativeAdFactory.loadAd("YOUR_ADX_NATIVE_AD_UNIT_ID")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the bundle fallbacks read in onCreateView when the args are null.
        outState.putSerializable("startAutoItem", mStartAutoItem)
        outState.putSerializable("endAutoItem", mEndAutoItem)
        outState.putSerializable("result", mSearchResult)
    }

    override fun onResume() {
        super.onResume()
        data?.resume()
        UIAd.getInstance().hideAd()
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        data?.destroy()
        // Pairs with addListener in onViewCreated, so each created view has one registration.
        NativeAdFactory.removeListener(mListener)
        if (mNativeAd != null) {
            mNativeAd!!.destroy()
        }
        mNativeAd = null
    }

    override fun attachViewModel(vm: MiniViewModel) {
        vm.apply {
            // Default visibility. onCreateView sets these three props again from the internet and
            // result checks.
            prop("list_visible", View.VISIBLE)
            prop("internet_off_visible", View.GONE)
            prop("empty_visible", View.GONE)

            // Each act returns null after doing its work.
            addAct("back") { Router.back(vm); null }
            addAct("tab_total") { setType(TYPE_ALL); null }
            addAct("tab_bus") { setType(TYPE_BUS); null }
            addAct("tab_subway") { setType(TYPE_SUBWAY); null }
            addAct("tab_bus_subway") { setType(TYPE_BUS_SUBWAY); null }
            // vs[0] is the clicked Path. setBusStop runs on its trafficType 2 steps before
            // routing, so the map screen receives the path after that step.
            addAct("result_click") { vs ->
                var i = vs[0] as Path?
                if (i != null) {
                    if (i.subPath != null) {
                        for (subPath in i.subPath!!.filter { subPath -> subPath.trafficType == 2 }) {
                            subPath.setBusStop(data)
                        }
                    }
                    Router.routeSearchResultMap(vm, mStartAutoItem, mEndAutoItem, i)
                }
                null
            }
        }
    }

    /**
     * Updates both the binding and the adapter, so the tab state and the filtered list stay in
     * step.
     */
    private fun setType(type: Int) {
        bind?.setType(type)
        adapter?.setType(type)
    }

    /**
     * Lists the filtered paths. When ad is non-null, it adds one extra row for the ad.
     */
    private class ResultAdapter(private val context: Context?, private val vm: MiniViewModel?, private val data: Data?, private val result: Result?, var ad: NativeAd?) :
            RecyclerView.Adapter<ViewHolder>() {

        companion object {
            const private val VIEW_TYPE_RESULT: Int = 0
            const private val VIEW_TYPE_AD: Int = 1
        }

        /**
         * Starts at 0, which equals TYPE_ALL, so the list built in init shows all paths.
         */
        private var type: Int = 0
        private var list: List<Path>? = null

        init {
            updateList()
        }

        /**
         * sortedBy puts paths with a null totalTime first. It keeps the original order for equal
         * times.
         */
        private fun updateList() {
            if (type == TYPE_ALL) {
                list = if (result?.path != null) result.path!!.sortedBy { it.info?.totalTime } else null
            } else {
                // Keeps only paths whose pathType equals the tab constant. For example, type 2
                // keeps paths with pathType 2.
                list = result?.path?.filter { it.pathType == type }?.sortedBy { it.info?.totalTime }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder: ViewHolder

            if (viewType == VIEW_TYPE_AD) {
                // If no ad view is returned, an empty search row is used, so the holder always has
                // a view.
                val adView: View = NativeAdFactory.getNativeAdView(parent.context, "YOUR_ADX_NATIVE_AD_UNIT_ID", null, null)
                        ?: LayoutInflater.from(parent.context).inflate(R.layout.search_empty_row, null, false)
                holder = NativeContentAdViewHolder(adView)

            } else {
                val bind =
                        DataBindingUtil.inflate<RouteSearchResultRowBinding>(LayoutInflater.from(parent.context), R.layout.route_search_result_row, parent, false)
                bind.vm = vm
                bind.data = data
                holder = RowHolder(bind)
            }

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is RowHolder) {
                val count: Int = (list?.size ?: 0)
                // the ad row sits at position 1, so later rows shift back by one
                var newposition: Int = if (ad != null && count > 1 && position > 1) position - 1 else position
                // Example: with 3 paths and an ad, positions 0, 2 and 3 map to list indexes 0, 1
                // and 2, and position 1 is the ad.
                val item: Path? = list?.get(newposition)
                holder.setItem(data, context, item, vm)
            }
        }

        override fun getItemViewType(position: Int): Int {
            val count: Int = (list?.size ?: 0)
            // With more than one path, the ad is at position 1. With 0 or 1 path, the ad is the
            // last row: position 0 when the list is empty, position 1 when it has one path.
            return if (ad != null && (count <= 1 && position == count || position == 1)) VIEW_TYPE_AD else VIEW_TYPE_RESULT
        }

        override fun getItemCount(): Int {
            var count: Int = (list?.size ?: 0)
            // The extra row holds the ad.
            if (ad != null) count += 1
            return count
        }

        /**
         * Rebuilds the list from result for the new tab and redraws every row.
         */
        fun setType(type: Int) {
            this.type = type
            updateList()
            notifyDataSetChanged()
        }

        private class RowHolder(private val bind: RouteSearchResultRowBinding) : ViewHolder(bind.root) {

            /**
             * A new detail adapter and layout manager are made on each bind, so a recycled row
             * shows the steps of its new path.
             */
            fun setItem(data: Data?, context: Context?, path: Path?, vm: MiniViewModel?) {
                bind.path = path
                bind.vm = vm
                bind.executePendingBindings()
                bind.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                bind.list.adapter = ResultDetailAdapter(vm, data, path)
            }
        }
    }

    /**
     * Shows the steps of one path. Row types come straight from each step's trafficType.
     */
    private class ResultDetailAdapter constructor(val vm: MiniViewModel?, val data: Data?, val path: Path?) : RecyclerView.Adapter<ViewHolder>() {

        companion object {
            private const val UNKNOWN = 0
            private const val SUBWAY = 1
            private const val BUS = 2
        }

        private var list: List<SubPath>? = null

        init {
            // Positions in the bind and view type methods index into this filtered list, not into
            // path.subPath.
            list = path?.subPath?.filter { it -> it.trafficType != 3 }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val holder: ViewHolder

            // Any type other than SUBWAY, including UNKNOWN, gets the bus layout and a
            // RowBusHolder.
            if (viewType == SUBWAY) {
                val bind =
                        DataBindingUtil.inflate<RowRouteSearchSubwayBinding>(LayoutInflater.from(parent.context), R.layout.row_route_search_subway, parent, false)
                holder = RowSubwayHolder(vm, bind, path)

            } else {
                val bind = DataBindingUtil.inflate<RowRouteSearchBusBinding>(LayoutInflater.from(parent.context), R.layout.row_route_search_bus, parent, false)
                holder = RowBusHolder(vm, data, bind, path)
            }

            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is RowSubwayHolder) {
                val item: SubPath? = list?.get(position)
                // Subway rows get first-row and last-row flags. Bus rows get only the last-row
                // flag.
                holder.setItem(item, position == 0, itemCount - 1 == position)
            } else if (holder is RowBusHolder) {
                val item: SubPath? = list?.get(position)
                holder.setItem(item, itemCount - 1 == position)
            }
        }

        override fun getItemCount(): Int = (list?.size ?: 0)

        override fun getItemViewType(position: Int): Int {
            val item: SubPath? = list?.get(position)
            // A null step or a null trafficType maps to UNKNOWN.
            return if (item != null) item.trafficType ?: UNKNOWN else UNKNOWN
        }

        private class RowSubwayHolder constructor(private val vm: MiniViewModel?, private val bind: RowRouteSearchSubwayBinding, private val path: Path?) :
                ViewHolder(bind.root) {

            fun setItem(subPath: SubPath?, isFirstRow: Boolean, isLastRow: Boolean) {
                bind.vm = vm
                bind.path = path
                bind.subPath = subPath
                bind.isFirstRow = isFirstRow
                bind.isLastRow = isLastRow
                bind.executePendingBindings()
            }
        }

        private class RowBusHolder(private val vm: MiniViewModel?, val data: Data?, private val bind: RowRouteSearchBusBinding, private val path: Path?)
            : ViewHolder(bind.root) {

            fun setItem(subPath: SubPath?, isLastRow: Boolean) {
                bind.vm = vm
                bind.data = data
                bind.path = path
                bind.subPath = subPath
                bind.isLastRow = isLastRow
                bind.executePendingBindings()
            }
        }
    }

    /**
     * The non-zero values are compared with Path.pathType in updateList. TYPE_ALL, which is 0,
     * skips the filter.
     */
    companion object {
        private val TYPE_ALL: Int = 0
        private val TYPE_SUBWAY: Int = 1
        private val TYPE_BUS: Int = 2
        private val TYPE_BUS_SUBWAY: Int = 3
    }
}
