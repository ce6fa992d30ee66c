/*
 * Shows the ride-on alarm list for one favorite or history item and routes taps to the alarm
 * service. setupViews binds the RecyclerView to a lazily built adapter, and setupObservers
 * switches between the list and a header depending on viewModel.uiState. onStart registers the
 * service connector and the ride-off tracker, and onStop undoes both. Row taps go to
 * RideOnAlarmClickAction and time choices to RideOnAlarmTimeSelection; these call back into
 * isDifferentFromSavedAlarm, applyItemAndShowDialog, resetAlarm and restartAlarmService, which
 * share adapter and timeAdapter.
 */
package galtaren.smarterbus.ui.rideonalarm

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.talrevia.mapsdk.RecyclerViewScrollUtil
import com.talrevia.mapsdk.HiltRideOnAlarmFragment
import com.talrevia.mapsdk.RideOnAlarmAdapter
import com.talrevia.mapsdk.RideOffAlarmRegistrar
import com.talrevia.mapsdk.RideOnAlarmRegistrar
import com.talrevia.mapsdk.AlarmTimeAdapter
import com.talrevia.mapsdk.RideOnAlarmModelFactory
import com.talrevia.mapsdk.IgnoringRideOffAlarmCallback
import com.talrevia.mapsdk.RideOffServiceCallback
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.RecyclerViewBinding2
import dagger.hilt.android.AndroidEntryPoint
import java.io.ObjectInputStream
import javax.inject.Inject
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem
import galtaren.smarterbus.data.getUniqueId
import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.service.util.RideAlarmType

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class RideOnAlarmFragment : HiltRideOnAlarmFragment() {
    /**
     * The delegate creates the view model on first access, not at construction.
     */
    internal val viewModel by viewModels<RideOnAlarmViewModel>()

    /**
     * Hilt injects this when the fragment attaches, and it must be set before adapter is first
     * read, because the adapter's initializer uses it.
     */
    @Inject
    lateinit var data: Data

    /**
     * The first read needs an attached fragment, because requireContext throws otherwise; the row
     * adapter and the dialog share the same timeAdapter instance.
     */
    internal val adapter: RideOnAlarmAdapter by lazy {
        RideOnAlarmAdapter(requireContext(), data, timeAdapter, RideOnAlarmClickAction(this))
    }
    /**
     * The time list reports choices to RideOnAlarmTimeSelection, which reads this fragment's view
     * model state.
     */
    internal val timeAdapter: AlarmTimeAdapter by lazy { AlarmTimeAdapter(RideOnAlarmTimeSelection(this)) }

    /**
     * Lazy so that this fragment is passed only once it exists; the invoke() result must be a
     * RideOnAlarmRegistrar or the cast throws.
     */
    private val alarmServiceConnector: RideOnAlarmRegistrar by lazy { RideOnAlarmModelFactory(this).invoke() }
    /**
     * It is first touched in onStart, so requireActivity there has an activity to return.
     */
    private val trackerController: RideOffAlarmRegistrar by lazy {
        RideOffAlarmRegistrar(requireActivity(), IgnoringRideOffAlarmCallback(), RideOffServiceCallback(this))
    }

    /**
     * The layout is inflated with no parent and not attached; the base class is expected to add
     * it.
     */
    override fun createViewBinding(): ViewBinding {
        return DataBindingUtil.inflate<RecyclerViewBinding2>(layoutInflater, R.layout.ride_on_alarm_fragment, null, false)
    }

    override fun setupViews() {
        // Creates the view model before the list is set up
        viewModel
        (binding as RecyclerViewBinding2).apply {
            // Change animations are turned off after the layout manager is set and before the
            // adapter is attached.
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            RecyclerViewScrollUtil.disableChangeAnimations(recyclerView)
            recyclerView.adapter = adapter
        }
    }

    override fun setupObservers() {
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            // The collector runs inside repeatOnViewLifecycle with STARTED, and each state
            // rewrites list and header visibility.
            viewModel.uiState.collect {
                when (it) {
                    is RideOnUiState.Success -> {
                        // The adapter gets the item even when its arrive info is missing.
                        adapter.setFavoriteItem(it.item)

                        // A null route or null arriveInfo leaves from this emission without
                        // touching visibility. An empty list makes hasArriveInfo false, which
                        // hides the list and shows the header with whatever icon and title Empty
                        // or Loading set last.
                        val hasArriveInfo = it.item.busRouteItem?.arriveInfo?.isNotEmpty() ?: return@collect
                        (binding as RecyclerViewBinding2).apply {
                            recyclerView.isGone = hasArriveInfo.not()
                            headerBinding.root.isVisible = hasArriveInfo.not()
                        }
                    }
                    // Empty and Loading both hide the list and differ only in the header's icon
                    // and text.
                    RideOnUiState.Empty -> {
                        val binding = this@RideOnAlarmFragment.binding as RecyclerViewBinding2
                        binding.recyclerView.isGone = true
                        binding.headerBinding.apply {
                            root.isVisible = true
                            icon.setImageResource(R.drawable.icon_no_arrival_info)
                            title.setText(R.string.ride_alarm_no_arrival_info)
                        }
                    }
                    RideOnUiState.Loading -> {
                        val binding = this@RideOnAlarmFragment.binding as RecyclerViewBinding2
                        binding.recyclerView.isGone = true
                        binding.headerBinding.apply {
                            root.isVisible = true
                            icon.setImageResource(R.drawable.icon_arrival_message)
                            title.setText(R.string.ride_alarm_wait_please)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both registrations are undone in onStop, so a start and stop pair leaves nothing
        // registered.
        alarmServiceConnector.register()
        trackerController.register()
    }

    override fun onStop() {
        super.onStop()
        val connector = alarmServiceConnector
        val context = connector.activity
        // The receiver is unregistered with the connector's own activity as context, the same
        // object later used for unbinding.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(connector.receiver)
        // unbindService is called only while bound is set, and bound is cleared so a repeated onStop does
        // not unbind twice; unbinding a connection that is not bound throws.
        if (connector.bound) {
            context.unbindService(connector.connection)
            connector.bound = false
        }
        // The tracker is unregistered last, after the service connection is released.
        trackerController.unregister()
    }

    /**
     *  활성 탭(탑승 알람, 하차 알람)과 다르게 현재 설정된 알람이 있는 지 확인
     */
    internal fun isDifferentFromSavedAlarm(): Boolean {
        // The saved alarm is read from an app-private file whose name comes from the alarm type.
        val rideOffAlarmItem = with(requireContext()) {
            // The subject is the RideOffAlarmItem class literal, so the file name resolves to
            // RideAlarmType.RIDE_OFF.value.
            val alarmType = when (RideOffAlarmItem::class) {
                RideOnAlarmItem::class -> RideAlarmType.RIDE_ON.value
                RideOffAlarmItem::class -> RideAlarmType.RIDE_OFF.value
                else -> null
            }

            if (alarmType == null) {
                null
            } else try {
                val fileStreamPath = getFileStreamPath(alarmType)
                // getFileStreamPath only builds the path, so existence is checked before the file
                // is opened.
                val fileExists = fileStreamPath != null && fileStreamPath.exists()
                if (fileExists) {
                    // A missing file, a read error or a different stored type all yield null,
                    // which makes this method return false; the file is closed either way.
                    openFileInput(alarmType).use { ObjectInputStream(it).readObject() as RideOffAlarmItem }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        } ?: return false

        // If there is no Success state yet, there is nothing to compare against, so the result is
        // false.
        val favoriteAndHistoryItem = viewModel.uiState.value.asSuccess()?.item ?: return false
        // The result is true when either the route API id or the stop's unique id differs. For
        // example, the same route at another stop gives true, while two null ids compare equal.
        return rideOffAlarmItem.favoriteAndHistoryItem?.busRouteItem?.busRouteApiId != favoriteAndHistoryItem.busRouteItem?.busRouteApiId ||
                rideOffAlarmItem.rideOnBusStopItem?.getUniqueId() != favoriteAndHistoryItem.busStopItem?.getUniqueId()
    }

    /**
     * The list is refreshed first. A running service is then sent an "update" intent through
     * startForegroundService; otherwise the data bus is paused and then resumed.
     */
    internal fun restartAlarmService() {
        adapter.refreshAlarmState()
        if (RideOnAlarmService.isRunning) {
            Intent(requireContext(), RideOnAlarmService::class.java).apply {
                action = "update"
                ContextCompat.startForegroundService(requireContext(), this)
            }
        } else {
            viewModel.data.bus().pause()
            viewModel.data.bus().resume()
        }
    }

    /**
     * The alarm is stopped before alarmKey and alarmMinutes are cleared, and then restartAlarmService refreshes
     * the list and the service.
     */
    fun resetAlarm() {
        RideOnAlarmService.stopAlarm(requireContext())

        adapter.alarmKey = ""
        adapter.alarmMinutes = 0
        restartAlarmService()
    }

    companion object {
        /**
         * arriveItem and selectedText are set before notifyDataSetChanged so the rows rebind with this item, and the
         * dialog is shown only afterwards.
         */
        @JvmStatic
        fun applyItemAndShowDialog(
            fragment: RideOnAlarmFragment, item: ArriveItem, alarmString: String, dialog: CustomAlertDialog
        ) {
            fragment.timeAdapter.arriveItem = item
            fragment.timeAdapter.selectedText = alarmString
            fragment.timeAdapter.notifyDataSetChanged()
            dialog.show()
        }
    }
}
