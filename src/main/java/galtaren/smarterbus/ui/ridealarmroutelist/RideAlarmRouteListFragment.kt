/*
 * Lists bus routes for choosing a ride alarm. The fragment reports the tapped route to its parent.
 * It observes the view model's uiState. On Success it gives the routes and the saved get-off alarm
 * to RouteListAdapter and redraws the list. When that alarm has a route id, it scrolls the
 * matching row toward the centre. Tapping a row sends the BusRouteItem back through
 * parentFragmentManager as a fragment result.
 */
package galtaren.smarterbus.ui.ridealarmroutelist

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.RecyclerViewScrollUtil
import com.talrevia.mapsdk.RouteListAdapter
import com.talrevia.mapsdk.MiniListBinding
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.HiltViewBindingFragment6
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem

@AndroidEntryPoint
class RideAlarmRouteListFragment: HiltViewBindingFragment6<MiniListBinding>() {
    @Inject
    lateinit var dataSource: Data
    private val viewModel: RideAlarmRouteListViewModel by viewModels()

    /**
     * The adapter is created lazily, so the injected dataSource is first read when setupViews
     * assigns the adapter.
     */
    private val routeListAdapter by lazy { RouteListAdapter(dataSource, ::onRouteSelected) }

    override fun createViewBinding(): MiniListBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.ride_alarm_route_list_fragment, null, false)

    override fun setupViews() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Change animations are turned off on this list.
            RecyclerViewScrollUtil.disableChangeAnimations(this)
            adapter = routeListAdapter
        }
    }

    override fun setupObservers() {
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.uiState.collect {
                when(it) {
                    // Loading leaves the list as it is; only Success updates it.
                    RideAlarmRouteListUiState.Loading -> { }
                    is RideAlarmRouteListUiState.Success -> {
                        val routes = it.routes
                        routeListAdapter.apply {
                            this.routes = routes
                            selectedAlarm = it.rideOffAlarmHistory
                            // A full refresh is needed because both the route list and the
                            // selected alarm may have changed.
                            notifyDataSetChanged()
                        }

                        it.rideOffAlarmHistory?.routeId?.let { routeId ->
                            val index = routes.indexOfFirst { route -> route.busRouteApiId == routeId }
                            // The item's minimum height from resources is passed to scrollToCenter
                            // together with the index.
                            val itemHeight = resources.getDimensionPixelSize(R.dimen.ride_alarm_route_item_min_height)
                            RecyclerViewScrollUtil.scrollToCenter(binding.recyclerView, index, itemHeight)
                        }
                    }
                }
            }
        }
    }

    private fun onRouteSelected(item: BusRouteItem) {
        val result = bundleOf("BUNDLE_KEY_ROUTE_ITEM" to item)
        // The parent must listen on RESULT_KEY_ROUTE_ITEM and read the route under
        // BUNDLE_KEY_ROUTE_ITEM.
        parentFragmentManager.setFragmentResult("RESULT_KEY_ROUTE_ITEM", result)
    }
}
