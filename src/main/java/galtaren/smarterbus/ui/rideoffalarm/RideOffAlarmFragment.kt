/*
 * Shows the stops of one bus route in a list and lets the user set a ride-off alarm on one of
 * them. The view model's uiState drives what is drawn. A Success state fills the adapter and then
 * scrolls to the stop of the active alarm. RideOnLastBusStop hides the list and shows a message
 * instead. Taps on a row go to RideOffAlarmItemClickHandler, which calls back into
 * isDifferentRoute and startRideOffAlarm. loadSavedAlarm reads the stored ride-off alarm file into
 * the view model's saved state.
 */
package galtaren.smarterbus.ui.rideoffalarm

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.HiltViewBindingFragment2
import com.talrevia.mapsdk.RecyclerViewScrollUtil
import com.talrevia.mapsdk.RideOffAlarmRegistrar
import com.talrevia.mapsdk.RideOffAlarmSaveAction
import com.talrevia.mapsdk.RideOffAlarmDependencyFactory
import com.talrevia.mapsdk.RecyclerBinding
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.RideOffAlarmStopAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem
import galtaren.smarterbus.managers.PermissionManager
import galtaren.smarterbus.service.util.RideAlarmType
import java.io.ObjectInputStream
import javax.inject.Inject

@AndroidEntryPoint
class RideOffAlarmFragment : HiltViewBindingFragment2<RecyclerBinding>() {

    /**
     * Scoped to this fragment, so the state survives view recreation while the adapter below is
     * reattached in setupViews().
     */
    val viewModel: RideOffAlarmViewModel by viewModels()

    /**
     * The layout is inflated with no parent and is not attached here, so the fragment machinery
     * adds the root view itself.
     */
    override fun createViewBinding(): RecyclerBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.ride_off_alarm_fragment, null, false)

    @Inject
    lateinit var dataRepository: Data
    /**
     * Created once per fragment instance and reused across view recreations; setupViews() attaches it to
     * each new view.
     */
    private val busStopAdapter by lazy { RideOffAlarmStopAdapter(RideOffAlarmItemClickHandler(this)) }
    override fun setupViews() = with(binding) {
        viewModel // 뷰모델을 미리 생성한다.
        // Each recreated view has a new RecyclerView, so the layout manager is set again every
        // time while the adapter is reused.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        RecyclerViewScrollUtil.disableChangeAnimations(recyclerView)
        recyclerView.adapter = busStopAdapter
    }

    /**
     * lazy takes the factory as its initializer, so it runs on first access in setupObservers. The
     * same instance then serves every later register and unregister pair.
     */
    private val statsTracker by lazy(RideOffAlarmDependencyFactory(this))
    override fun setupObservers() {
        // Collection starts each time the view reaches STARTED and is cancelled below that state.
        // A StateFlow collector handles one value at a time, so the delay in renderSuccess holds
        // back the next state by up to 200 ms.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { state ->
                when (state) {
                    is RideOffUiState.Success -> renderSuccess(state)
                    is RideOffUiState.Loading -> Unit
                    is RideOffUiState.RideOnLastBusStop -> with(binding) {
                        recyclerView.visibility = View.GONE
                        emptyState.root.visibility = View.VISIBLE
                        emptyState.title.setText(R.string.ride_alarm_cant_be_set_ride_off_alarm_on_last_stop)
                    }
                    is RideOffUiState.Failure -> Unit
                }
            }
        }
        // Paired with statsTracker.unregister() in onDestroyView.
        statsTracker.register()
    }

    private suspend fun renderSuccess(data: RideOffUiState.Success) = with(binding) {
        // These two lines undo the visibility swap made for RideOnLastBusStop.
        recyclerView.visibility = View.VISIBLE
        emptyState.root.visibility = View.GONE

        // All four adapter fields are set before a single notifyDataSetChanged, so every row is
        // redrawn against the same consistent data.
        with(busStopAdapter) {
            selectedRoute = data.route
            stops = data.busStops
            alarm = data.rideOffAlarmItem
            activeAlarm = data.rideOffAlarmHistory
            notifyDataSetChanged()
        }

        // The scroll runs 200 ms after the refresh. If collection is cancelled during this wait,
        // the scroll is skipped.
        delay(200)
        val activeAlarm = data.rideOffAlarmHistory ?: return@with
        // Prefers rideOffStopApiId when non-empty, otherwise rideOffStopArsId; if neither is available, no scroll happens.
        val arsId = activeAlarm.rideOffStopApiId.takeIf { it.isNotEmpty() }
            ?: activeAlarm.rideOffStopArsId
            ?: return@with

        // Stops are matched by getUniqueId against the chosen id. For example, if the third stop
        // matches, the position is 2. The minimum row height is passed in pixels for centring.
        val position = data.busStops.indexOfFirst { it.getUniqueId() == arsId }
        RecyclerViewScrollUtil.scrollToCenter(
            binding.recyclerView,
            position,
            resources.getDimensionPixelSize(R.dimen.ride_alarm_stop_item_min_height)
        )


    }

    /**
     * Returns false when there is no ride-on alarm or the state is not Success. Otherwise it
     * compares route api ids. A ride-on alarm without a favoriteAndHistoryItem or busRouteItem
     * yields null, which counts as different unless the shown route's id is also null.
     */
    fun isDifferentRoute(rideOnAlarm: RideOnAlarmItem?): Boolean {
        if (rideOnAlarm == null) return false
        val success = viewModel.uiState.value.asSuccess() ?: return false
        return rideOnAlarm.favoriteAndHistoryItem?.busRouteItem?.busRouteApiId != success.route.busRouteApiId
    }


    override fun onDestroyView() {
        super.onDestroyView()
        statsTracker.unregister()
    }

    /**
     * This edits rideOffItem.busRouteItem in place, copying the boarding stop's ids, name,
     * localInfoId and direction into it. An absent tempId2 becomes an empty string. The edits stay
     * even if nothing is launched afterwards.
     */
    fun startRideOffAlarm(rideOffItem: FavoriteAndHistoryItem, rideOffStop: BusStopItem) {
        val selectedRoute = rideOffItem.busRouteItem
        val selectedBusStop = rideOffItem.busStopItem
        selectedRoute.busStopApiId = selectedBusStop.apiId
        selectedRoute.busStopArsId = selectedBusStop.arsId
        selectedRoute.busStopName = selectedBusStop.name
        selectedRoute.localInfoId = selectedBusStop.localInfoId
        selectedRoute.direction = selectedBusStop.tempId2 ?: ""
        val alarmItem = RideOffAlarmItem(rideOffItem, rideOffStop)
        // When the fragment is detached, activity is null and nothing is launched. Otherwise the
        // save action is handed to PermissionManager together with the notification and location
        // permissions, on the activity's lifecycleScope.
        activity?.let { activity ->
            PermissionManager(activity).launchWithPermission(
                activity.lifecycleScope,
                listOf(PermissionType.NOTIFICATION, PermissionType.LOCATION),
                RideOffAlarmSaveAction(this, alarmItem, rideOffItem, rideOffStop)
            )
        }
    }

    /**
     * 저장되어 있는 하차알람 데이터를 메모리에 로드한다.
     */
    fun loadSavedAlarm() {
        val data = getSavedRideAlarmFile<RideOffAlarmItem>(requireContext())
        // A missing or unreadable file stores null under this key, replacing any earlier value.
        viewModel.savedStateHandle["ARG_KEY_RIDE_OFF_ALARM_ITEM"] = data
    }

    // 타입에 맞는 승차/하차 알람 파일을 읽는다. 파일이 없거나 읽을 수 없으면 null.
    private inline fun <reified T : Any> getSavedRideAlarmFile(context: Context): T? {
        // The file name is chosen by the reified type. Any other type returns null before storage
        // is touched.
        val fileName = when (T::class) {
            RideOnAlarmItem::class -> RideAlarmType.RIDE_ON.value
            RideOffAlarmItem::class -> RideAlarmType.RIDE_OFF.value
            else -> null
        } ?: return null
        var item: T? = null
        try {
            val file = context.getFileStreamPath(fileName)
            if (file != null && file.exists()) {
                // A file holding a different type fails this cast and is treated as no alarm by
                // the catch below; the file is closed either way.
                context.openFileInput(fileName).use { item = ObjectInputStream(it).readObject() as T }
            }
        } catch (e: Exception) {
            // 읽지 못한 경우 저장된 알람이 없는 것으로 본다.
        }
        return item
    }

}
