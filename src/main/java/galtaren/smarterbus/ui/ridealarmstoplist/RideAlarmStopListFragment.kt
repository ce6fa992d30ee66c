/*
 * Shows the bus stops of a ride alarm in a list, with a header of two direction names and their
 * times. The view model's uiState flow fills the adapter, sets a scroll listener at the turn
 * index, fills the header and scrolls to the stop named by the alarm history. Its loadingState
 * flow sets the header's text colors. A tapped stop goes back to the parent through the fragment
 * manager's result API. The current scroll listener is kept in turnScrollListener, so each Success
 * can replace the one before it.
 */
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
import com.talrevia.mapsdk.ScrollPastListener
import com.talrevia.mapsdk.RecyclerViewScrollUtil
import com.talrevia.mapsdk.BusStopAdapter
import com.talrevia.mapsdk.StopListFlowObserver
import com.talrevia.mapsdk.RideAlarmStopListTopClickListener
import com.talrevia.mapsdk.RideAlarmStopClickListener
import com.talrevia.mapsdk.RideAlarmStopListBinding
import com.talrevia.mapsdk.nameOrFallback
import com.talrevia.mapsdk.BindingHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.R
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.data.item.BusStopItem

@AndroidEntryPoint
class RideAlarmStopListFragment : BindingHiltFragment<RideAlarmStopListBinding>() {

    val viewModel: RideAlarmStopListViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on first use and kept for the fragment's life; every row tap
     * goes to onBusStopSelected.
     */
    internal val busStopListAdapter by lazy { BusStopAdapter(::onBusStopSelected) }
    /**
     * The scroll listener added for the current turn index, held so the next Success state can
     * remove it before adding a new one.
     */
    private var turnScrollListener: RecyclerView.OnScrollListener? = null

    override fun createViewBinding(): RideAlarmStopListBinding {
        // Passing a null parent with attachToRoot false leaves the inflated view unattached.
        return DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ride_alarm_stop_list_fragment,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        )
    }

    override fun setupViews() {
        binding.setViewModel(viewModel)

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            RecyclerViewScrollUtil.disableChangeAnimations(this)
            adapter = busStopListAdapter
        }

        binding.includedBinding.secondStopLayout.setOnClickListener(
            RideAlarmStopListTopClickListener(binding)
        )
        binding.includedBinding.fourthStopLayout.setOnClickListener(
            RideAlarmStopClickListener(this, binding)
        )
    }

    override fun setupObservers() {
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.uiState.collect(UiStateCollector(fragment = this@RideAlarmStopListFragment))
        }
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.loadingState.collect(HighlightCollector(fragment = this@RideAlarmStopListFragment))
        }
    }

    // Hands the chosen stop back to the parent fragment.
    private fun onBusStopSelected(item: BusStopItem) {
        // The parent must listen under RESULT_KEY_STOP_ITEM and read the item under
        // BUNDLE_KEY_STOP_ITEM, or the selection is lost.
        val bundle = bundleOf("BUNDLE_KEY_STOP_ITEM" to item)
        parentFragmentManager.setFragmentResult("RESULT_KEY_STOP_ITEM", bundle)
    }

    fun updateTextColors(isLoadingHighlight: Boolean) {
        val colorGray3 = ContextCompat.getColor(requireContext(), R.color.bs_gray3)
        val colorGrayAaa = ContextCompat.getColor(requireContext(), R.color.bs_gray_aaa)
        // Swaps the two grays between the start and end pairs: true gives the first two texts
        // gray_aaa and the last two gray3, and false does the reverse.
        val (startStopsColor, endStopsColor) = if (isLoadingHighlight) {
            colorGrayAaa to colorGray3
        } else {
            colorGray3 to colorGrayAaa
        }

        binding.includedBinding.run {
            firstStopText.setTextColor(startStopsColor)
            secondStopText.setTextColor(startStopsColor)
            thirdStopText.setTextColor(endStopsColor)
            fourthStopText.setTextColor(endStopsColor)
        }
    }

    private class UiStateCollector(
        private val fragment: RideAlarmStopListFragment,
    ) : FlowCollector<RideAlarmStopListUiState> {
        override suspend fun emit(value: RideAlarmStopListUiState) {
            when (value) {
                // Loading changes nothing, so the last list and header stay on screen.
                RideAlarmStopListUiState.Loading -> Unit
                is RideAlarmStopListUiState.Success -> fragment.run {
                    busStopListAdapter.run {
                        items = value.busStops
                        rideOffAlarmHistory = value.rideOffAlarmHistory
                        // indexOfFirst gives -1 when no stop is a turn.
                        turnStopIndex = value.busStops.indexOfFirst(BusStopItem::isTurn)
                        // The whole item list is swapped, so every row is rebound rather than
                        // diffed.
                        notifyDataSetChanged()
                    }

                    val recyclerView = binding.recyclerView
                    val stopListFlowObserver = StopListFlowObserver(this)

                    // Removing the old listener first keeps at most one turn listener on the
                    // RecyclerView across repeated Success states.
                    turnScrollListener?.let(recyclerView::removeOnScrollListener)
                    turnScrollListener = null
                    // Uses the state's turnIndex, not the adapter's turnStopIndex computed above;
                    // the listener is added only when it is a real position.
                    if (value.turnIndex != RecyclerView.NO_POSITION) {
                        val scrollListener = ScrollPastListener(
                            value.turnIndex,
                            Ref.BooleanRef(),
                            stopListFlowObserver,
                        )
                        recyclerView.addOnScrollListener(scrollListener)
                        turnScrollListener = scrollListener
                    }

                    binding.includedBinding.run {
                        // A turn at position 0 hides the header just as NO_POSITION (-1) does;
                        // only an index of 1 or more shows it.
                        root.visibility = if (value.turnIndex > 0) View.VISIBLE else View.GONE

                        firstStopText.text = value.direction1
                        secondStopText.text = value.direction1Time
                        thirdStopText.text = value.direction2
                        fourthStopText.text = value.direction2Time
                    }

                    if (value.rideOffAlarmHistory != null) {
                        // If no name comes back, return leaves emit through the inline run, so no
                        // scroll happens.
                        val busStopId = value.rideOffAlarmHistory?.nameOrFallback() ?: return

                        // The position is -1 when no stop's unique id matches the name.
                        val busStopPosition = value.busStops.indexOfFirst {
                            it.getUniqueId() == busStopId
                        }

                        // Row height in pixels, passed so the scroll can work out where to center
                        // the item.
                        val minimumHeight = resources.getDimensionPixelSize(R.dimen.ride_alarm_stop_item_min_height)

                        RecyclerViewScrollUtil.scrollToCenter(
                            binding.recyclerView,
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
        /**
         * Each loading value restyles the header texts at once.
         */
        override suspend fun emit(value: Boolean): Unit = fragment.updateTextColors(value)
    }
}
