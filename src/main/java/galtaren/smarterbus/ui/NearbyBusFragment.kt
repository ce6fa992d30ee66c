/*
 * Shows bus routes near a location, filtered by a chosen radius and bus type, in a list that also
 * hosts native ads. The location comes from the first view-model argument or, when that is absent,
 * from a location callback, and either path ends in loadNearbyBuses. That method reads the radius
 * and type selections stored on the binding, queries Data for routes and types, and hands the
 * routes to BusAdapter. onCreateView must set viewModel, data and those default selections before
 * onViewCreated builds the adapter and starts loading.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.bp0
import com.talrevia.mapsdk.cq0
import com.talrevia.mapsdk.dq0
import com.talrevia.mapsdk.gq0
import com.talrevia.mapsdk.hi1
import com.talrevia.mapsdk.tu
import com.talrevia.mapsdk.u40
import com.talrevia.mapsdk.wu
import com.talrevia.mapsdk.yp
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.ui.adapter.NativeAdListAdapter

class NearbyBusFragment : Fragment(), MiniViewModelOwner {
    /**
     * Radius choices as value and label, in metres; the first entry (300) is the default set in
     * onCreateView.
     */
    companion object {
        @JvmField
        val distanceOptions = listOf(
            ListItem(300, "300m"),
            ListItem(500, "500m"),
            ListItem(1000, "1km"),
            ListItem(2000, "2km")
        )
    }

    init {
        bp0.e(this)
    }

    lateinit var viewModel: MiniViewModel
    lateinit var binding: u40
    @JvmField
    var data: Data? = null
    @JvmField
    var adapter: BusAdapter? = null
    @JvmField
    var busTypes: Array<String>? = null
    @JvmField
    var location: DoppelLatLng? = null

    class BusViewHolder(val binding: gq0) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each row binding gets the shared viewModel and data once when it is created, and only the
     * route changes per bind.
     */
    class BusAdapter(val viewModel: MiniViewModel?, val data: Data?) : NativeAdListAdapter(1) {
        override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: gq0 = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.nearby_search_bus_row, parent, false
            )
            binding.f(viewModel)
            binding.d(data)
            return BusViewHolder(binding)
        }

        /**
         * Null items and holders other than BusViewHolder are left unbound; executePendingBindings
         * applies the new route at once, so a recycled row does not keep showing its previous
         * route.
         */
        override fun bindVH(holder: RecyclerView.ViewHolder, item: Any?,  position: Int) {
            val busRouteItem = item as BusRouteItem?
            if (holder is BusViewHolder && busRouteItem != null) {
                holder.binding.e(busRouteItem)
                holder.binding.executePendingBindings()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        bp0.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        bp0.b(this)
    }

    override fun show(manager: FragmentManager, args: Array<Any>) {
        bp0.c(this, manager, args)
    }

    override fun isActive(): Boolean {
        return bp0.d(this)
    }

    override fun setType(type: MiniType) {
        bp0.f(this, type)
    }

    override fun provideViewModel(): MiniViewModel {
        return bp0.g(this)
    }

    /**
     * Registers the screen title and four named actions that the layouts can trigger through the
     * view model.
     */
    override fun bindActions(viewModel: MiniViewModel) {
        viewModel.setValue("내 주변 검색", "title")
        viewModel.setAction("back", tu(viewModel, 1))
        viewModel.setAction("open_detail_route", cq0(0, this, viewModel))
        viewModel.setAction("distance", dq0(this, 0))
        viewModel.setAction("busType", wu(this, 1))
    }

    /**
     * Does nothing until a location is known; the !! calls throw if latitude, longitude or the
     * radius selection is null.
     */
    fun loadNearbyBuses() {
        val loc = location ?: return
        var nearBusRouteItemList = data?.bus()?.getNearBusRouteItemList(loc.latitude!!, loc.longitude!!, binding.e?.item!!, binding.f?.item)

        // An empty result shows a message naming the radius text and resets the types. A null
        // result, as when data is null, takes the else branch instead, so busTypes becomes
        // whatever the query returns (null when data is null), and the adapter gets null.
        if (nearBusRouteItemList?.size == 0) {
            activity?.apply { yp.g(this, "반경 ${binding.e?.getText()} 이내에 버스가 없습니다.") }
            // Nothing found within the radius, so only the "all" bus type is offered
            busTypes = arrayOf("전체")
        } else {
            busTypes = data?.bus()?.getNearBusTypeList(loc.latitude!!, loc.longitude!!,binding.e?.item!!)
        }

        adapter?.setData(nearBusRouteItemList)
    }

    /**
     * viewModel and data are assigned before inflation because the binding receives both; the
     * radius defaults to 300m and the type to "전체".
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = bp0.g(this)
        data = Data.instance(requireContext())

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_bus, container, false)
        binding.g(viewModel)
        binding.e(data)
        binding.f(distanceOptions[0])
        binding.d(ListItem("전체","전체"))
        // Location handed over by the caller, if any
        location = viewModel.getArgument(0) as DoppelLatLng?

        return binding.root
    }

    /**
     * Data and the adapter are released before the view goes away; both are recreated in the next
     * onCreateView and onViewCreated.
     */
    override fun onDestroyView() {
        data?.destroy()
        adapter?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
    }

    /**
     * Every resume hides the activity's own ad container while this fragment is shown.
     */
    override fun onResume() {
        super.onResume()
        data?.resume()
        activity?.apply { findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            adapter = BusAdapter(viewModel, data)
            binding.c.adapter = adapter
            binding.c.layoutManager = GridLayoutManager(context, 1)

        adapter?.fetchNativeAd(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")

        // With no location passed in, the callback stores the reported coordinates and only then
        // loads, so the list stays empty until a fix arrives.
        if (location == null) {
            hi1(activity).a(object : OnLocationListener{
                override fun onLocation(latitude: Double, longitude: Double) {
                    location = DoppelLatLng(latitude, longitude)
                    loadNearbyBuses()
                }
            })
        } else {
            loadNearbyBuses()
        }
    }

}
