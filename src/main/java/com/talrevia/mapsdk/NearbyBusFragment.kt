/*
 * Shows bus routes near a location in a list. The location comes from the first view-model
 * argument or, when absent, from a LocationProvider callback, and loadNearbyBuses then queries
 * Data for routes within the selected radius and bus type. Lifecycle, view-model creation and
 * back-stack handling are delegated to MiniFragmentHelper, while attachViewModel registers named
 * callbacks on the view model. onCreateView must run before onViewCreated and loadNearbyBuses,
 * since it assigns viewModel, binding and the default radius and type items they read.
 */
package com.talrevia.mapsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.map.entity.DoppelLatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.ListItem
import galtaren.smarterbus.interfaces.OnLocationListener
import galtaren.smarterbus.ui.adapter.NativeAdListAdapter

@AndroidEntryPoint
class NearbyBusFragment() : NearbyBusFragmentBase(), MiniViewModelOwner {
    companion object {
        /**
         * Radius choices paired with their labels; the first is the default radius set in
         * onCreateView.
         */
        @JvmField
        val RADIUS_ITEMS = listOf(
            ListItem(300, "300m"),
            ListItem(500, "500m"),
            ListItem(1000, "1km"),
            ListItem(2000, "2km")
        )
    }

    /**
     * Binds BusRouteItem rows through data binding; each holder's binding gets the shared view
     * model and Data once at creation, and only the route changes per bind.
     */
    class NearbyBusAdapter(
        val viewModel: MiniViewModel,
        val data: Data
    ) : NativeAdListAdapter<BusRouteItem>(1) {
        override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<RouteBindingBase>(
                inflater,
                R.layout.nearby_bus_item,
                parent,
                false
            )
            binding.setMiniViewModel(viewModel)
            binding.setData(data)
            return BusItemViewHolder(binding)
        }

        override fun bindVH(viewHolder: RecyclerView.ViewHolder, item: BusRouteItem?, position: Int) {
            // Holders that are not BusItemViewHolder, and null items, are skipped.
            if (viewHolder is BusItemViewHolder && item != null) {
                val itemBinding = viewHolder.binding
                itemBinding.setBusRoute(item)
                // Applies the route to the views at once rather than on the next frame, so a
                // recycled row does not briefly show the previous route.
                itemBinding.executePendingBindings()
            }
        }
    }

    @Inject
    lateinit var data: Data
    /**
     * The getter is renamed so it does not clash with the getViewModel() override below, which
     * creates the model.
     */
    @get:JvmName("getNearbyBusViewModel")
    lateinit var viewModel: MiniViewModel
    lateinit var binding: BusMenuBaseBinding
    /**
     * Null until set from the view-model argument or a location callback; loadNearbyBuses does
     * nothing while it is null.
     */
    var latLng: DoppelLatLng? = null
    /**
     * Set by loadNearbyBuses: a single 전체 entry when no routes are found, otherwise the type list
     * from Data.
     */
    var busTypes: Array<String>? = null
    var adapter: NearbyBusAdapter? = null
    init {
        // Hands this fragment to MiniFragmentHelper at construction, before any lifecycle callback
        // runs.
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    fun loadNearbyBuses() {
        val latLng = latLng ?: return
        // Uses the left binding item as radius and the right one as bus type, passing longitude
        // before latitude; the !! calls throw if a coordinate or either binding item is null.
        val items = data.bus()
            ?.getNearBusRouteItemList(
                latLng.longitude!!,
                latLng.latitude!!,
                binding.leftItem!!.item,
                binding.rightItem!!.item,
            )

        // An empty result shows a toast with the radius label and resets the types; a null result
        // falls to the else branch.
        busTypes = if (items != null && items.size == 0) {
            activity?.let {
                it.showToast("반경 " + binding.leftItem?.text + " 이내에 버스가 없습니다.")
            }
            arrayOf("전체")
        } else {
            // requireNoNulls throws IllegalArgumentException if the returned list holds a null
            // element.
            data.bus()?.getNearBusTypeList(
                latLng.longitude!!,
                latLng.latitude!!,
                binding.leftItem!!.item
            )?.requireNoNulls()
        }
        adapter?.setData(items)
    }

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    override fun initialize(fragmentManager: FragmentManager, objects: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, fragmentManager, objects)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before the binding receives it and before onViewCreated builds the
        // adapter from it.
        viewModel = getViewModel()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.nearby_bus_fragment,
            container,
            false
        )
        binding.setViewModel(viewModel)
        binding.setLeftItem(RADIUS_ITEMS[0])
        binding.setRightItem(ListItem("전체", "전체"))
        // The cast throws if argument 0 is neither null nor a DoppelLatLng; null makes
        // onViewCreated request the device location.
        latLng = viewModel.getArgument(0) as DoppelLatLng?
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with data.resume in onResume so Data follows this fragment's pause and resume.
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        data.resume()
        // Hides the activity's ad container while this fragment is resumed.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = NearbyBusAdapter(viewModel, data)
        this.adapter = adapter
        binding.listView.adapter = adapter
        binding.listView.layoutManager = GridLayoutManager(context, 1)
        adapter.fetchNativeAd(activity, "ca-app-pub-0000000000000000/0000000000")

        // Without a location argument, the list loads only after the provider reports coordinates;
        // storing them in latLng lets later reloads reuse them.
        if (latLng == null) {
            LocationProvider(activity).requestLocation(object : OnLocationListener {
                override fun onLocationChanged(latitude: Double, longitude: Double) {
                    latLng = DoppelLatLng(latitude, longitude)
                    loadNearbyBuses()
                }
            })
        } else {
            loadNearbyBuses()
        }
    }

    override fun attachViewModel(vm: MiniViewModel) {
        // Stores the title string and registers function objects under string keys; the distance
        // and busType functions receive this fragment.
        vm.putValue("내 주변 검색", "title")
        vm.registerCallback("back", DispatchFunction(vm, 0))
        vm.registerCallback("open_detail_route", BusRouteClickFunction(this, 0))
        vm.registerCallback("distance", DistanceFunction(this))
        vm.registerCallback("busType", BusTypePickerFunction(this))
    }

    override fun onDestroyView() {
        // Releases Data and the adapter before the view is torn down; a recreated view gets a new
        // adapter in onViewCreated.
        data.destroy()
        adapter?.destroy()
        super.onDestroyView()
    }

    class BusItemViewHolder(
        val binding: RouteBindingBase
    ) : RecyclerView.ViewHolder(binding.root)
}
