/*
 * Runs the ride-alarm screen, where the user picks a route and a boarding stop and then gets
 * ride-on and ride-off alarm panels. After the view is built, setupObservers collects the view
 * model's uiState through RideAlarmStateCollector. That collector swaps child fragments with
 * addChildFragment and fills the bars through showSelection or the top bar binding. The
 * child-fragment fields are state shared with the collector. onResume and onPause pair the refresh
 * registrar's register and unregister calls with resuming and pausing the ride-on fragment's bus
 * data.
 */
package galtaren.smarterbus.ui.ridealarm

import android.graphics.Color
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.ActionClickListener
import com.talrevia.mapsdk.RideAlarmRefreshClickListener
import com.talrevia.mapsdk.RideOffDetailOpenClickListener
import com.talrevia.mapsdk.RefreshLayoutBinding
import com.talrevia.mapsdk.TopBarBinding
import com.talrevia.mapsdk.IgnoringRideOffAlarmCallback
import com.talrevia.mapsdk.ServiceBindingCallback
import com.talrevia.mapsdk.RideOffAlarmRegistrar
import com.talrevia.mapsdk.RideAlarmRouteResultListener
import com.talrevia.mapsdk.HiltFragment2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.ui.ridealarmroutelist.RideAlarmRouteListFragment
import galtaren.smarterbus.ui.ridealarmstoplist.RideAlarmStopListFragment
import galtaren.smarterbus.ui.rideoffalarm.RideOffAlarmFragment
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmFragment
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class RideAlarmFragment : HiltFragment2<ViewBinding>(), MiniViewModelOwner {

    /**
     * Its uiState is collected in setupObservers, and each emission goes to
     * RideAlarmStateCollector.
     */
    val viewModel: RideAlarmViewModel by viewModels()

    @Inject
    lateinit var data: Data

    var rideOffService: RideOffAlarmService? = null

    /**
     * The collector sets these list fragments when only a route or only a stop is chosen, and
     * removes them once both are chosen.
     */
    var stopListFragment: RideAlarmStopListFragment? = null
    internal var routeListFragment: RideAlarmRouteListFragment? = null

    /**
     * The collector sets both fields only once a route and a stop are chosen. onPause and onResume
     * reach them null-safely, so before that they do nothing.
     */
    var rideOnFragment: RideOnAlarmFragment? = null
    var rideOffFragment: RideOffAlarmFragment? = null

    /**
     * The lazy initialiser defers requireActivity(), which throws while the fragment is detached,
     * until the first register call in onResume.
     */
    internal val refreshTimer: RideOffAlarmRegistrar by lazy {
        RideOffAlarmRegistrar(requireActivity(), IgnoringRideOffAlarmCallback(), ServiceBindingCallback(this))
    }

    /**
     * This runs in the constructor, so the lifecycle observation is set up before any lifecycle
     * event, including the ON_CREATE hook below.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    /**
     * The parent is null and attachToRoot is false. setupViews, onResume and the collector all
     * cast binding back to RefreshLayoutBinding, so this layout must produce that binding type or
     * those casts throw ClassCastException.
     */
    override fun createViewBinding(): ViewBinding {
        val binding: RefreshLayoutBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ride_alarm_fragment,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
        return binding
    }

    override fun setupViews() {
        (binding as RefreshLayoutBinding).refreshView.setOnClickListener(RideAlarmRefreshClickListener(this))
        (binding as RefreshLayoutBinding).locationButton.setOnClickListener(RideOffDetailOpenClickListener(this))
        (binding as RefreshLayoutBinding).includedBinding.apply {
            this.imageView.setOnClickListener(ActionClickListener(this@RideAlarmFragment, 1))
            // The included top bar only gets its click listener and the screen title here. Its
            // contents change later, from the collector.
            this.textView.text = getString(R.string.ride_alarm_title)
        }
    }

    override fun setupObservers() {
        // Passing this as the lifecycle owner means child results are delivered only while this
        // fragment is at least STARTED. The listeners are dropped when it is destroyed. The keys
        // must match the ones the child fragments use.
        childFragmentManager.setFragmentResultListener(ROUTE_ITEM_KEY, this, RideAlarmRouteResultListener(this))
        childFragmentManager.setFragmentResultListener(STOP_ITEM_KEY, this, RideAlarmStopResultListener(this))

        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.uiState.collect(RideAlarmStateCollector(this@RideAlarmFragment))
        }
    }

    /**
     * commitAllowingStateLoss avoids an IllegalStateException if state was already saved, but such
     * an add can be lost on restore.
     */
    fun addChildFragment(@IdRes id: Int, fragment: Fragment) {
        childFragmentManager.beginTransaction().apply {
            add(id, fragment)
        }.commitAllowingStateLoss()
    }

    /**
     * Hides the top bar and shows the bottom bar. A route takes precedence: its name appears in
     * secondTextView in its bus-type colour and firstTextView shows "-". A stop alone shows "-"
     * and the stop name instead. If both are null, only visibility changes. For example, name
     * "Central" with arsId "12345" gives "Central(12345)", while arsId "0" gives "Central".
     */
    fun showSelection(binding: TopBarBinding, route: BusRouteItem?, stop: BusStopItem?){
        binding.topBar.root.visibility = View.GONE
        binding.bottomBar.apply {
            root.visibility = View.VISIBLE
            var secondText = this.secondTextView
            var firstText = this.firstTextView
            if (route != null) {
                // Color.parseColor throws IllegalArgumentException if the returned colour string
                // cannot be parsed.
                var color = Color.parseColor(data.bus().getBusTypeColor(route.busType))
                secondText.text = route.busRouteName
                secondText.setTextColor(color)
                firstText.text = "-"
            } else if (stop != null) {
                secondText.text = "-"
                val stopName = if(stop.arsId.isNotEmpty() &&
                    stop.arsId != "0")"${stop.name}(${stop.arsId})"
                else stop.name
                firstText.text = stopName
            }
        }
    }

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    override fun onPause(){
        super.onPause()
        rideOnFragment?.viewModel?.data?.bus()?.pause()
        // This undoes the register call made in onResume.
        refreshTimer.unregister()
    }

    override fun onResume() {
        super.onResume()
        refreshTimer.register()
        rideOnFragment?.viewModel?.data?.bus()?.resume()
        rideOffFragment?.loadSavedAlarm()
        // The button's visibility is read from RideOffAlarmService.isRunning only at resume, and
        // the collector also hides it on every Success state.
        val visible = if(RideOffAlarmService.isRunning) View.VISIBLE else View.GONE
        (binding as RefreshLayoutBinding).locationButton.visibility = visible
    }

    override fun attachViewModel(model: MiniViewModel) {}

    override fun initialize(manager: FragmentManager, args: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }

    /**
     * The two result keys must match those used by the child fragments. ARG_KEY_ITEM carries both
     * the ride-on item JSON and the ride-off params JSON.
     */
    companion object{
        const val ROUTE_ITEM_KEY = "RESULT_KEY_ROUTE_ITEM"
        const val STOP_ITEM_KEY = "RESULT_KEY_STOP_ITEM"
        const val ROUTE_BUS_ROUTE = "ARG_KEY_ROUTE"
        const val ROUTE_BUS_STOP = "ARG_KEY_BUS_STOP"
        const val ARG_KEY_ITEM = "ARG_KEY_ITEM"
    }
}
