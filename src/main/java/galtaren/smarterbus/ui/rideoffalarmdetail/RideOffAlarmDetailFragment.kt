/*
 * Shows the detail screen of a ride-off alarm: a list of bus stops, a header with the route and
 * boarding stop, and a title line that tracks the alarm's progress. The view model's UI state is
 * collected while the view is at least STARTED and fills the adapter and header. Alarm events from
 * the registrar and the synthetic arrival event built from the UI state both go through
 * showAlarmState, which updates the title and the adapter's selection. The registrar is registered
 * in onStart and unregistered in onStop.
 */
package galtaren.smarterbus.ui.rideoffalarmdetail

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.HiltFragment
import com.talrevia.mapsdk.BusStopListBinding
import androidx.databinding.DataBindingUtil
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.talrevia.mapsdk.RideOffAlarmRegistrar
import com.talrevia.mapsdk.RideOffAlarmStopAdapter2
import com.talrevia.mapsdk.ClickActionListener2
import com.talrevia.mapsdk.ClickListener
import com.talrevia.mapsdk.RideOffDetailRefreshClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.service.rideoff.RideOffAlarmLocation
import galtaren.smarterbus.service.rideoff.RideOffAlarmServiceEventParams
import galtaren.smarterbus.service.rideoff.RideOffAlarmServiceState
import androidx.viewbinding.ViewBinding
import com.talrevia.mapsdk.dpToPx

@AndroidEntryPoint
class RideOffAlarmDetailFragment : HiltFragment<ViewBinding>() {

    @Inject
    lateinit var data: Data

    private val viewModel: RideOffAlarmDetailViewModel by viewModels()

    /**
     * One lazily built adapter is shared by the list, the state observer and showAlarmState, so
     * stop lists and selection updates all reach the same instance.
     */
    private val adapter: RideOffAlarmStopAdapter2 by lazy { RideOffAlarmStopAdapter2() }

    /**
     * Lazy because requireActivity() only works once the fragment is attached; it is first built
     * in onStart. The first callback forwards alarm events to showAlarmState and the second stores
     * the service it hands back.
     */
    private val locationTracker: RideOffAlarmRegistrar by lazy {
        RideOffAlarmRegistrar(requireActivity(), ::showAlarmState) { rideOffAlarmService = it }
    }

    /**
     * Starts null and stays null until the registrar's second callback assigns it.
     */
    var rideOffAlarmService: RideOffAlarmService? = null

    /**
     * Inflated with no parent and not attached; setupViews and the observers cast binding back to
     * this type.
     */
    override fun createViewBinding(): BusStopListBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.ride_off_alarm_detail_fragment, null, false)

    override fun setupViews() = with(binding as BusStopListBinding) {
        // Dividers go between rows but not after the last one; the 0.5 dp thickness is converted
        // to pixels for the current context.
        list.addItemDecoration(MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
            isLastItemDecorated = false
            dividerColor = ContextCompat.getColor(requireContext(), R.color.bs_gray_dee2e9)
            dividerThickness = 0.5f.dpToPx(requireContext())
        })

        list.adapter = adapter
        icon.setOnClickListener(ClickActionListener2(this@RideOffAlarmDetailFragment, 1))

        subtitle.setOnClickListener(ClickListener(this@RideOffAlarmDetailFragment, 1))

        refreshView.setOnClickListener(RideOffDetailRefreshClickListener(this@RideOffAlarmDetailFragment))
    }

    override fun setupObservers() {
        // The collection starts each time the view lifecycle reaches STARTED and is cancelled when
        // it drops below, so an old view is never updated.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { state ->
                when (state) {
                    // Loading and Failure leave the current view unchanged.
                    RideOffDetailUiState.Loading -> {
                    }

                    RideOffDetailUiState.Failure -> {
                    }

                    is RideOffDetailUiState.Success -> {
                        val busStops = state.busStops
                        adapter.busStops = busStops
                        // The whole stop list is replaced, so every row is redrawn.
                        adapter.notifyDataSetChanged()

                        // Color.parseColor throws IllegalArgumentException if the returned color
                        // string cannot be parsed.
                        val theme = Color.parseColor(data.bus().getBusTypeColor(state.route.busType))
                        // getDrawable may return null; the tint is then skipped and the text gets
                        // no start drawable.
                        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.icon_bus_white)?.apply {
                            DrawableCompat.setTint(this, theme)
                        }
                        (binding as BusStopListBinding).emptyState.run {
                            secondaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
                            secondaryText.setTextColor(theme)
                            secondaryText.text = state.route.busRouteName
                            primaryText.text = state.rideOnBusStop.run {
                                // For name "City Hall" and arsId "12345" the text is "City
                                // Hall(12345)"; an empty arsId or "0" shows only "City Hall".
                                if (arsId.isNotEmpty() && arsId != "0") {
                                    val builder = StringBuilder().apply {
                                        append(name)
                                        append('(')
                                    }
                                    // Appends the stop id and the closing bracket
                                    builder.append(arsId).append(')').toString()
                                }
                                else name
                            }
                        }

                        // On arrival an ARRIVE event is built with the last stop's index, so for 8
                        // stops index 7 is selected. It takes the same path as an event from the
                        // alarm service.
                        if (state.arrived) {
                            showAlarmState(RideOffAlarmServiceEventParams(
                                RideOffAlarmServiceState.ARRIVE,
                                0,
                                null,
                                state.busStops.lastIndex,
                                RideOffAlarmLocation.STOPPED
                            ))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each branch sets the full title text first, then passes the span text or texts, and calls
     * applySpanColor last.
     */
    fun showAlarmState(params: RideOffAlarmServiceEventParams) {
        val state = params.state
        val titleText = (binding as BusStopListBinding).titleText
        when (state) {
            // This is the only handled state that does not change the adapter's selection.
            RideOffAlarmServiceState.FINDING_LOCATION -> {
                titleText.text = getString(R.string.ride_alarm_msg_finding_current_location)
                titleText.setSpanColorText(getString(R.string.ride_alarm_msg_finding_current_location_span))
                titleText.applySpanColor()
            }
            RideOffAlarmServiceState.OTHER_STOP -> {
                adapter.updateSelection(params.currentBusStopIndex, params.location)
                // The remaining stop count fills the message and also serves as the span text, so
                // 3 gives the span "3".
                titleText.text = getString(R.string.ride_alarm_msg_ongoing, params.remainStops)
                titleText.setSpanColorText(params.remainStops.toString())
                titleText.applySpanColor()
            }
            RideOffAlarmServiceState.ARRIVE_PREV_STOP -> {
                adapter.updateSelection(params.currentBusStopIndex, params.location)
                titleText.text = getString(R.string.ride_alarm_msg_prev_stop)
                // Two span texts are passed here: the literal "1" and a separate string resource.
                titleText.setSpanColorTexts(arrayOf<CharSequence>("1", getString(R.string.ride_alarm_msg_prev_stop_span)))
                titleText.applySpanColor()
            }
            RideOffAlarmServiceState.ARRIVE_SOON -> {
                adapter.updateSelection(params.currentBusStopIndex, params.location)
                titleText.text = getString(R.string.ride_alarm_msg_arrive_soon)
                titleText.setSpanColorText(getString(R.string.ride_alarm_msg_arrive_soon_span))
                titleText.applySpanColor()
            }
            // ARRIVE and FINISHED share one message, and the whole message is used as the span
            // text.
            RideOffAlarmServiceState.ARRIVE, RideOffAlarmServiceState.FINISHED -> {
                adapter.updateSelection(params.currentBusStopIndex, params.location)
                titleText.text = getString(R.string.ride_alarm_msg_arrive)
                titleText.setSpanColorText(getString(R.string.ride_alarm_msg_arrive))
                titleText.applySpanColor()
            }
            else -> {}
        }
    }

    /**
     * Registering here and unregistering in onStop keeps alarm events aligned with the STARTED
     * window of the state collection.
     */
    override fun onStart() {
        super.onStart()
        locationTracker.register()
    }

    override fun onStop() {
        super.onStop()
        locationTracker.unregister()
    }
}
