package galtaren.smarterbus.ui.ridealarmroutelist

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.dn5
import com.talrevia.mapsdk.w74
import com.talrevia.mapsdk.x74
import com.talrevia.mapsdk.HiltViewBindingFragment6
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem

@AndroidEntryPoint
internal class RideAlarmRouteListFragment: HiltViewBindingFragment6<x74>() {
    @Inject
    lateinit var dataSource: Data
    private val viewModel: RideAlarmRouteListViewModel by viewModels()

    private val routeListAdapter by lazy { w74(::onRouteSelected) }

    override fun createViewBinding() = x74.inflate(layoutInflater, null, false)

    override fun setupViews() {
        binding.Z.apply {
            layoutManager = LinearLayoutManager(requireContext())
            dn5.a(this)
            adapter = routeListAdapter
        }
    }

    override fun setupObservers() {
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.uiState.collect {
                when(it) {
                    RideAlarmRouteListUiState.Loading -> { }
                    is RideAlarmRouteListUiState.Success -> {
                        val routes = it.routes
                        routeListAdapter.apply {
                            b0 = routes
                            c0 = it.rideOffAlarmHistory
                            notifyDataSetChanged()
                        }

                        it.rideOffAlarmHistory?.b?.let { routeId ->
                            val index = routes.indexOfFirst { route -> route.busRouteApiId == routeId }
                            val itemHeight = resources.getDimensionPixelSize(R.dimen.ride_alarm_route_item_min_height)
                            dn5.b(binding.Z, index, itemHeight)
                        }
                    }
                }
            }
        }
    }

    private fun onRouteSelected(item: BusRouteItem) {
        val result = bundleOf("BUNDLE_KEY_ROUTE_ITEM" to item)
        parentFragmentManager.setFragmentResult("RESULT_KEY_ROUTE_ITEM", result)
    }
}
