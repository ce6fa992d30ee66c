/*
 * Shows one bus stop's detail list, built around a RecyclerView fed by DetailStopAdapter.
 * onCreateView takes the BusStopItem from view-model slot 0, or navigates back and returns no view
 * if it is missing. Otherwise it inflates the binding, wires the sort spinner and scroll listener,
 * and stores the stop. onViewCreated, which Android skips when no view was returned, then starts
 * the related-route request and sets the favorite state, relying on the lateinit binding set
 * earlier. Lifecycle hooks forward to MiniFragmentHelper, k registers named view-model actions,
 * and Data is paused, resumed and destroyed alongside the fragment.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.a70
import com.talrevia.mapsdk.b70
import com.talrevia.mapsdk.g70
import com.talrevia.mapsdk.h70
import com.talrevia.mapsdk.i70
import com.talrevia.mapsdk.j70
import com.talrevia.mapsdk.k70
import com.talrevia.mapsdk.l70
import com.talrevia.mapsdk.m70
import com.talrevia.mapsdk.n70
import com.talrevia.mapsdk.v02
import com.talrevia.mapsdk.v60
import com.talrevia.mapsdk.x60
import com.talrevia.mapsdk.xm
import com.talrevia.mapsdk.y60
import com.talrevia.mapsdk.yz
import com.talrevia.mapsdk.z60

import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.FavoriteData
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.helpers.BannerNavigator
import galtaren.smarterbus.ui.adapter.DetailStopAdapter
import com.talrevia.mapsdk.MiniFragmentHelper

class DetailStopFragment : Fragment(), MiniViewModelOwner {
    var data: Data? = null
    var favoriteData: FavoriteData? = null
    var busData: BusData? = null
    lateinit var binding: v60
    lateinit var adapter: DetailStopAdapter
    var stopItem: BusStopItem? = null
    var tempId: String? = null
    var isFirstRouteLoad: Boolean = false
    var isFirstArrivalLoad: Boolean = false

    init {
        // Registers this fragment with MiniFragmentHelper in the constructor, before any lifecycle
        // event can be dispatched.
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * Lazy, so context is first read in onCreateView, when the fragment is attached, rather than
     * at construction.
     */
    val _layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
    var isFirstLoad: Boolean = true

    /**
     * Starts empty and is replaced in onCreateView. It becomes null when busData is null, and
     * keeps its previous value if the lookup throws.
     */
    var subwayStationDbIds: Array<String>? = emptyArray()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun a(fm: FragmentManager, args: Array<Any>?) {
        MiniFragmentHelper.setBackStackManager(this, fm, args)
    }

    override fun b(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    override fun g(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun i(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    /**
     * Binds each action name to a handler object built from this fragment, the view model, or
     * both.
     */
    override fun k(viewModel: MiniViewModel) {
        viewModel.d("back", x60(viewModel, 0))
        viewModel.d("home_move", i70(viewModel, 0))
        viewModel.d("favorite_stop_click", j70(viewModel, this))
        viewModel.d("favorite_bus_stop_click", k70(this, 0))
        viewModel.d("home_add", l70(0, this, viewModel))
        viewModel.d("open_map", m70(viewModel, this))
        viewModel.d("open_subway", n70(viewModel, this))
        viewModel.d("share", y60(this))
        viewModel.d("row_alarm", z60(this))
        viewModel.d("open_route_detail", a70(this, 0))
        viewModel.d("reload", g70(this, 0))
        viewModel.d("scrollToTop", ScrollToTopHandler(this, 0))
        viewModel.d("webBusInfoProvider", h70(this, 0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        data = Data.instance(requireContext())
        favoriteData = data?.favorite()
        busData = data?.bus()
        val mViewModel = MiniFragmentHelper.createViewModel(this)
        // The nullable cast lets a missing slot-0 value fall through to the back-navigation
        // branch.
        val busStopItem = mViewModel.e(0) as BusStopItem?
        if (busStopItem == null) {
            BannerNavigator.navigateBack(mViewModel, false)
            // With no view returned, binding, adapter and stopItem stay unset for this pass.
            return null
        }
        App.adEnabled = false
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.detail_stop,
            container,
            false,
            DataBindingUtil.getDefaultComponent(),
        )
        mViewModel.f(0, "alarm_btn_visible")
        mViewModel.f(8, "select_btn_visible")
        binding.j(mViewModel)
        binding.f(data)
        // Empties the shared route list before this stop's related routes are requested in
        // onViewCreated.
        App.routeList?.clear()
        tempId = busStopItem.tempId
        // Subway lookup errors are swallowed. The screen still loads, with subwayStationDbIds left
        // at its prior value.
        try {
            subwayStationDbIds = busData?.getSubwayStationDbId(busStopItem)
            // Fills subway data only when the item has none, so an already populated stop is not
            // refetched.
            if (busStopItem.subway.size == 0) {
                busData?.setBusStopItemSubway(busStopItem)
            }
        } catch (exception: Exception) {
            // 지하철 정보 업데이트 실패
        }
        // The flags are reset on every view creation, because the same fragment instance can build
        // its view again.
        isFirstLoad = true
        isFirstRouteLoad = true
        isFirstArrivalLoad = true
        binding.h(busStopItem)
        // binding.k starts hidden and is toggled only by the scroll listener below.
        binding.k.visibility = View.GONE
        // spType is read once and used both for the adapter and for the spinner's starting
        // selection, so the two agree.
        val spType = v02.g(context)
        binding.i.layoutManager = _layoutManager
        adapter = DetailStopAdapter(busStopItem, mViewModel, data, spType, tempId)
        binding.i.adapter = adapter
        val spinnerAdapter = ArrayAdapter.createFromResource(
            requireActivity(),
            R.array.StopListSortType,
            R.layout.spinner_dropdown_item2,
        )
        binding.d.d.adapter = spinnerAdapter
        // The selection is set before the listener is assigned below.
        binding.d.d.setSelection(spType, false)
        binding.d.d.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // The spinner position is passed straight through as the sort type, so the order
                // of StopListSortType entries must match what adapter.sort expects.
                adapter.sort(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        binding.c.a(b70(this))
        binding.i.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (linearLayoutManager != null) {
                    // The value is 0 at the top and -1 when no row is fully visible. For example,
                    // position 1 shows binding.k, while 0 or -1 hide it.
                    if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                        binding.k.visibility = View.VISIBLE
                    } else {
                        binding.k.visibility = View.GONE
                    }
                }
            }
        },
        )
        stopItem = busStopItem
        return binding.root
    }

    override fun onDestroyView() {
        xm.b()
        // Data is destroyed with the view; the next onCreateView fetches Data.instance again.
        data?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        data?.pause()
        super.onPause()
    }

    override fun onResume() {
        data?.resume()
        super.onResume()
        // onCreateView sets App.adEnabled to false, but this still makes the ad container visible
        // on every resume.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if binding.m is null when the request starts.
        busData?.startGetRelatedRouteOfBusStop(
            RelatedRouteCallback(this),
            binding.m!!,
            true,
        )
        val localInfoId = stopItem?.localInfoId
        if (localInfoId != null) {
            val isStopFavorite =
                data?.bus()?.let { yz.d(it, localInfoId) } ?: true
            binding.i(isStopFavorite)
            // Applies the favorite flag at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
