package galtaren.smarterbus.ui.ridealarmstoplist

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.cn5
import com.talrevia.mapsdk.dn5
import com.talrevia.mapsdk.i84
import com.talrevia.mapsdk.j84
import com.talrevia.mapsdk.k84
import com.talrevia.mapsdk.l84
import com.talrevia.mapsdk.m84
import com.talrevia.mapsdk.x94
import com.talrevia.mapsdk.BindingHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.R
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.data.item.BusStopItem

@AndroidEntryPoint
class RideAlarmStopListFragment : BindingHiltFragment<m84>() {

    val viewModel: RideAlarmStopListViewModel by viewModels()
    val busStopListAdapter by lazy { i84(::onBusStopSelected) }

    override fun createViewBinding(): m84 {
        // There is no parent and no attach, so the fragment host adds the root view itself.
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ride_alarm_stop_list_fragment,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
    }

    override fun setupViews() {
        binding.c(viewModel)

        binding.Z.run {
            layoutManager = LinearLayoutManager(requireContext())
            dn5.a(this)
            adapter = busStopListAdapter
        }

        binding.a0.b0.setOnClickListener(
            k84(binding)
        )
        binding.a0.e0.setOnClickListener(
            l84(this, binding)
        )
    }

    override fun setupObservers() {
        // Each flow gets its own block because collect suspends until cancelled, so a second
        // collect in the same block would never start.
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.uiState.Z.collect(UiStateCollector(fragment = this@RideAlarmStopListFragment))
        }
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.loadingState.Z.collect(HighlightCollector(fragment = this@RideAlarmStopListFragment))
        }
    }

    // Hands the chosen stop back to the parent fragment.
    private fun onBusStopSelected(item: BusStopItem) {
        // The parent must listen for these exact result and bundle keys.
        val bundle = bundleOf("BUNDLE_KEY_STOP_ITEM" to item)
        parentFragmentManager.setFragmentResult("RESULT_KEY_STOP_ITEM", bundle)
    }

    fun updateTextColors(isLoadingHighlight: Boolean) {
        val colorGray3 = ContextCompat.getColor(requireContext(), R.color.bs_gray3)
        val colorGrayAaa = ContextCompat.getColor(requireContext(), R.color.bs_gray_aaa)
        // A highlight swaps the two colours between the start-direction and end-direction labels.
        val (startStopsColor, endStopsColor) = if (isLoadingHighlight) {
            colorGrayAaa to colorGray3
        } else {
            colorGray3 to colorGrayAaa
        }

        binding.a0.run {
            a0.setTextColor(startStopsColor)
            c0.setTextColor(startStopsColor)
            d0.setTextColor(endStopsColor)
            f0.setTextColor(endStopsColor)
        }
    }

    private class UiStateCollector(
        private val fragment: RideAlarmStopListFragment,
    ) : FlowCollector<RideAlarmStopListUiState> {
        override suspend fun emit(value: RideAlarmStopListUiState) {
            when (value) {
                // Loading leaves the previously shown list and header untouched.
                RideAlarmStopListUiState.Loading -> Unit
                is RideAlarmStopListUiState.Success -> fragment.run {
                    busStopListAdapter.run {
                        a0 = value.busStops
                        b0 = value.rideOffAlarmHistory
                        // This is the index of the first turn stop, or -1 when no stop has isTurn
                        // set.
                        c0 = value.busStops.indexOfFirst(BusStopItem::isTurn)
                        // All three adapter fields were replaced, so every row is rebound rather
                        // than just changed ranges.
                        notifyDataSetChanged()
                    }

                    val recyclerView = binding.Z
                    val stopListFlowObserver = j84(this)

                    // The scroll listener is attached only when the state reports a valid turn
                    // position.
                    if (value.turnIndex != RecyclerView.NO_POSITION) {
                        recyclerView.addOnScrollListener(
                            cn5(
                                value.turnIndex,
                                Ref.BooleanRef(),
                                stopListFlowObserver,
                            )
                        )
                    }

                    binding.a0.run {
                        // The direction header shows only when the turn stop is past the first
                        // row; NO_POSITION (-1) and 0 both hide it.
                        root.visibility = if (value.turnIndex > 0) View.VISIBLE else View.GONE

                        a0.text = value.direction1
                        c0.text = value.direction1Time
                        d0.text = value.direction2
                        f0.text = value.direction2Time
                    }

                    if (value.rideOffAlarmHistory != null) {
                        // With no stop id in the history, this returns from emit, so the list is
                        // not scrolled to any stop.
                        val busStopId = x94.a(value.rideOffAlarmHistory) ?: return

                        // This is -1 when no loaded stop has the history's unique id.
                        val busStopPosition = value.busStops.indexOfFirst {
                            it.getUniqueId() == busStopId
                        }

                        val minimumHeight = resources.getDimensionPixelSize(R.dimen.ride_alarm_stop_item_min_height)

                        dn5.b(
                            binding.Z,
                            busStopPosition,
                            minimumHeight,
                        )
                    }
                }
            }
        }
    }

    private class HighlightCollector(
        private val fragment: RideAlarmStopListFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean): Unit = fragment.updateTextColors(value)
    }
}
