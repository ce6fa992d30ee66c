/*
 * Shows the bus routes near a location in a list, filtered by a search radius and a bus type, with
 * one native ad row mixed in. onCreateView sets up the view model, the data source, the binding
 * with default filters and the location passed as an argument. onViewCreated registers the ad
 * listener, attaches the adapter, and gets a location fix first if none was passed. render asks
 * the data source for routes and bus types and hands the routes to SearchAdapter. Each dialog
 * writes its choice into the binding and calls render again, and a loaded ad is pushed into the
 * adapter.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adxcorp.nativead.NativeAdFactory
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.mopub.nativeads.NativeAd

import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.databinding.FragmentNearBusBinding
import galtaren.smarterbus.databinding.NearsearchBusRowBinding
import galtaren.smarterbus.dialogs.SingleSelectableListDialog
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.managers.UserLocationManager
import galtaren.smarterbus.ui.adapter.NativeContentAdViewHolder
import galtaren.smarterbus.utils.toast

class UINearBus : Fragment(), MiniViewModelOwner {
    companion object {
        /**
         * Each entry pairs a radius in meters with its label. onCreateView uses the first entry,
         * 300, as the default.
         */
        private val radiusList = listOf(ListItem(300, "300m"), ListItem(500, "500m"), ListItem(1000, "1km"), ListItem(2000, "2km"))
    }

    private lateinit var vm: MiniViewModel
    init {
        lifecycle()
    }

    override fun attachViewModel(vm: MiniViewModel) {
        vm.prop("title", "내 주변 검색")
            .addAct("back") { if (true) Router.back(vm) else null }
            .addAct("open_detail_route") {
                data?.sendGAEvent("Search", "주변 검색_버스")
                if (true) {
                    (vm.fragment() as UINearBus).run {
                        (it[0] as BusRouteItem?)?.let { item ->
                            App.setBusRouteItem(item)
                            Router.detailRoute(this, item)
                        }
                    }
                }
                else null
            }
            .addAct("distance") { if (true) showSelectRadiusDialog() else null }
            .addAct("busType") { if (true) showSelectBusTypeDialog() else null }
    }

    private lateinit var binding: FragmentNearBusBinding

    private var adapter: SearchAdapter? = null

    private var location: Location? = null

    private var data: Data? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vm = viewModel()
        data = Data.instance(requireContext())
        // The binding holds the current radius and bus-type filters, and render reads them from
        // there. They need these defaults because render dereferences radiusItem.item with !!.
        binding = DataBindingUtil.inflate<FragmentNearBusBinding>(inflater, R.layout.fragment_near_bus, container, false).apply {
            v = vm
            data = this@UINearBus.data
            radiusItem = radiusList[0]
            busTypeItem = ListItem("전체", "전체")
        }
        // Argument 0 may be null. In that case onViewCreated requests a fix before the first
        // render.
        location = vm.getArgument(0)
        return binding.root
    }

    private var mNativeAd: NativeAd? = null
    private val mListener = object : NativeAdFactory.NativeAdListener {
        override fun onSuccess(s: String, nativeAd: NativeAd) {
            // The factory's listener is registered globally, so only results for this fragment's
            // ad unit id are taken. Setting the ad adds one row to the adapter's count and moves
            // the rows after position 1, which is why the whole data set is refreshed.
            if(s == ("YOUR_NATIVE_AD_UNIT_ID")){
                mNativeAd = nativeAd
                adapter?.ad = mNativeAd
                adapter?.notifyDataSetChanged()
            }
        }

        override fun onFailure(s: String) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NativeAdFactory.addListener(mListener)
        NativeAdFactory.loadAd("YOUR_NATIVE_AD_UNIT_ID")

        // The adapter starts with whatever ad is already held, which may be null. A later
        // onSuccess injects the ad.
        adapter = SearchAdapter(vm, data, mNativeAd)
        binding.listView.adapter = adapter

        binding.listView.layoutManager = GridLayoutManager(context, 1)

        if (location == null) {
            // Asks for a single location. The list stays empty until the callback stores the
            // coordinates and calls render.
            UserLocationManager((getLifecycleActivity() as Context?)).requestOneTimeLocation(object : OnLocationListener {
                override fun onLocation(latitude: Double, longitude: Double) {
                    location = Location(latitude, longitude)
                    render()
                }
            })
        } else {
            render()
        }
    }

    override fun onResume() {
        super.onResume()
        data?.resume()
        try {
            UIAd.getInstance().hideAd()
        }catch (e: Exception){}
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
    }

    override fun onDestroyView() {
        data?.destroy()
        // The listener is removed here so no ad callback can reach an adapter whose view is gone.
        NativeAdFactory.removeListener(mListener)
        mNativeAd?.destroy()
        mNativeAd = null
        super.onDestroyView()
    }

    private var busTypeArray: Array<String>? = null

    private fun render() {
        // Does nothing until a location exists, whether passed in or received from the fix.
        if (location == null) return
        // Longitude is passed before latitude. The radius item must be set, or !! throws. The
        // bus-type filter is the item of the selected ListItem.
        val list = data?.bus()?.getNearBusRouteItemList(location!!.longitude, location!!.latitude, binding.radiusItem?.item!!, binding.busTypeItem?.item)
        // An empty result shows a toast and limits the bus-type choices to the single default
        // entry. A null result (no data source) takes the else branch and leaves busTypeArray
        // null, which turns the bus-type dialog into a no-op.
        busTypeArray = if (list?.size == 0) {
            (lifecycleActivity)?.toast("반경 ${binding.radiusItem?.text} 이내에 버스가 없습니다.")
            arrayOf("전체")
        } else {
            data?.bus()?.getNearBusTypeList(location!!.longitude, location!!.latitude, binding.radiusItem?.item!!)
        }
        adapter?.busRender(list)
    }

    private fun showSelectRadiusDialog() {
        SingleSelectableListDialog<Int>(requireContext()).apply {
            title = "검색 반경 선택"
            list = radiusList
            // The current radius is preselected. A click replaces the binding's radius and queries
            // again with the new value.
            selectedItem = binding.radiusItem?.item
            setItemClickListener(object : SingleSelectableListDialog.OnItemClickListener<Int> {
                override fun onItemClick(position: Int, item: ListItem<Int>) {
                    binding.radiusItem = item
                    render()
                }
            })
            show()
        }
    }

    private fun showSelectBusTypeDialog() {
        busTypeArray?.let {
            // This returns from showSelectBusTypeDialog itself, so an empty type list opens no
            // dialog.
            if (it.size == 0) return
            SingleSelectableListDialog<String>(requireContext()).apply {
                title = "버스 유형 선택"
                list = arrayToList(it)
                selectedItem = binding.busTypeItem?.item
                setItemClickListener(object : SingleSelectableListDialog.OnItemClickListener<String> {
                    override fun onItemClick(position: Int, item: ListItem<String>) {
                        binding.busTypeItem = item
                        render()
                    }
                })
                show()
            }
        }
    }

    class SearchAdapter(
        val vm: MiniViewModel, val data: Data?,
        var ad : NativeAd?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var VIEW_TYPE_BUS = 0
        private val VIEW_TYPE_AD = 1

        private var busList: List<BusRouteItem>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if(viewType == VIEW_TYPE_BUS){
                BusHolder(DataBindingUtil.inflate<NearsearchBusRowBinding>(LayoutInflater.from(parent.context), R.layout.nearsearch_bus_row, parent, false).apply {
                    v = vm
                    data = this@SearchAdapter.data
                })
            } else {
                // If the factory returns no ad view, an empty search row layout is used so that
                // the holder still has a view.
                NativeContentAdViewHolder(NativeAdFactory.getNativeAdView(parent.context, "YOUR_NATIVE_AD_UNIT_ID", parent, null)
                    ?: LayoutInflater.from(parent.context).inflate(R.layout.search_empty_row, parent, false))
            }
        }

        // The ad sits at position 1, or at the end when there is at most one bus.
        override fun getItemViewType(position: Int): Int {
            // For example, with no buses and an ad, the count is 1 and position 0 is the ad. With
            // three buses, positions 0 and 2–3 are buses.
            val size = busList?.size?:0
            return if(ad == null){
                VIEW_TYPE_BUS
            } else if(size <= 1 && position == size) {
                VIEW_TYPE_AD
            } else if(position == 1) {
                VIEW_TYPE_AD
            } else {
                VIEW_TYPE_BUS
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BusHolder) {
                // Positions above 1 map to index position − 1 when more than one bus is listed.
                // For example, with three buses and an ad, positions 2 and 3 bind buses 1 and 2.
                // Ad holders get no binding here.
                holder.setItem(busList?.getOrNull(if(busList?.size?:0 > 1 && position > 1){ position - 1} else { position }))
            }
        }

        /**
         * The ad adds exactly one row. With an ad but a null list, the count is 1, so the ad shows
         * alone.
         */
        override fun getItemCount(): Int = if(ad == null){
            busList?.size ?: 0
        } else {
            busList?.size?.plus(1) ?: 1
        }

        /**
         * Replaces the whole list and redraws every row. No diffing is done.
         */
        fun busRender(c: List<BusRouteItem>?) {
            busList = c
            notifyDataSetChanged()
        }
    }

    private class BusHolder(private val bind: NearsearchBusRowBinding) : RecyclerView.ViewHolder(bind.root) {
        fun setItem(item: BusRouteItem?) {
            bind.item = item
            // Applies the new item to the row at once, so a recycled row does not briefly show the
            // previous route.
            bind.executePendingBindings()
        }
    }
}
