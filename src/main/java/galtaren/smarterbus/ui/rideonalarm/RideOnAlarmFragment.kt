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
import com.talrevia.mapsdk.ia4
import com.talrevia.mapsdk.RideOffAlarmRegistrar
import com.talrevia.mapsdk.la4
import com.talrevia.mapsdk.mb4
import com.talrevia.mapsdk.ra4
import com.talrevia.mapsdk.sa4
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.za4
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

/**
 * alarmServiceConnector and trackerController are started in onStart and released in onStop, so
 * they are only active while the fragment is started.
 */
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class RideOnAlarmFragment : HiltRideOnAlarmFragment() {
    internal val viewModel by viewModels<RideOnAlarmViewModel>()

    @Inject
    lateinit var data: Data

    internal val adapter: ia4 by lazy { ia4(RideOnAlarmClickAction(this)) }
    internal val timeAdapter: mb4 by lazy { mb4(RideOnAlarmTimeSelection(this)) }

    /**
     * Lazy so that this fragment is passed only once it exists; the invoke() result must be an la4
     * or the cast throws.
     */
    private val alarmServiceConnector: la4 by lazy { ra4(this).invoke() as la4 }
    private val trackerController: RideOffAlarmRegistrar by lazy { sa4(this).invoke() as RideOffAlarmRegistrar }

    override fun createViewBinding(): ViewBinding {
        return DataBindingUtil.inflate<za4>(layoutInflater, R.layout.ride_on_alarm_fragment, null, false)
    }

    override fun setupViews() {
        // Creates the view model before the list is set up
        viewModel
        (binding as za4).apply {
            b0.layoutManager = LinearLayoutManager(requireContext())
            RecyclerViewScrollUtil.disableChangeAnimations(b0)
            b0.adapter = adapter
        }
    }

    override fun setupObservers() {
        // Collection runs only while the view lifecycle is at least STARTED, and it restarts each
        // time the view returns to that state.
        repeatOnViewLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.Z.collect {
                when (it) {
                    is RideOnUiState.Success -> {
                        adapter.b(it.item)

                        // A null route or a null arrival list ends handling here, so visibility
                        // stays as the previous state left it; the adapter already has the new
                        // item.
                        val hasArriveInfo = it.item.busRouteItem?.arriveInfo?.isNotEmpty() ?: return@collect
                        (binding as za4).apply {
                            // A non-empty arrival list shows the list and hides the placeholder.
                            // An empty one does the reverse and keeps the placeholder's current
                            // image and text.
                            b0.isGone = hasArriveInfo.not()
                            Z.root.isVisible = hasArriveInfo.not()
                        }
                    }
                    // Empty and Loading differ only in the placeholder image and message.
                    RideOnUiState.Empty -> {
                        val binding = this@RideOnAlarmFragment.binding as za4
                        binding.b0.isGone = true
                        binding.Z.apply {
                            root.isVisible = true
                            Z.setImageResource(R.drawable.icon_no_arrival_info)
                            a0.setText(R.string.ride_alarm_no_arrival_info)
                        }
                    }
                    RideOnUiState.Loading -> {
                        val binding = this@RideOnAlarmFragment.binding as za4
                        binding.b0.isGone = true
                        binding.Z.apply {
                            root.isVisible = true
                            Z.setImageResource(R.drawable.icon_arrival_message)
                            a0.setText(R.string.ride_alarm_wait_please)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        alarmServiceConnector.a()
        trackerController.register()
    }

    override fun onStop() {
        super.onStop()
        val connector = alarmServiceConnector
        val context = connector.a
        LocalBroadcastManager.getInstance(context).unregisterReceiver(connector.e)
        // unbindService is called only while d is set, and d is cleared so a repeated onStop does
        // not unbind twice; unbinding a connection that is not bound throws.
        if (connector.d) {
            context.unbindService(connector.f)
            connector.d = false
        }
        trackerController.unregister()
    }

    /**
     *  활성 탭(탑승 알람, 하차 알람)과 다르게 현재 설정된 알람이 있는 지 확인
     */
    internal fun isDifferentFromSavedAlarm(): Boolean {
        val rideOffAlarmItem = with(requireContext()) {
            // The when subject is fixed, so it always resolves to RIDE_OFF and only the saved
            // ride-off alarm file is read.
            val alarmType = when (RideOffAlarmItem::class) {
                RideOnAlarmItem::class -> RideAlarmType.RIDE_ON.value
                RideOffAlarmItem::class -> RideAlarmType.RIDE_OFF.value
                else -> null
            }

            if (alarmType == null) {
                null
            } else try {
                val fileStreamPath = getFileStreamPath(alarmType)
                val fileExists = fileStreamPath != null && fileStreamPath.exists()
                if (fileExists) {
                    val fileInputStream = openFileInput(alarmType)
                    val objectInputStream = ObjectInputStream(fileInputStream)
                    // A missing file, a read error or a different stored type all yield null,
                    // which makes this method return false.
                    val alarmItem = objectInputStream.readObject() as RideOffAlarmItem
                    objectInputStream.close()
                    fileInputStream.close()
                    alarmItem
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        } ?: return false

        // Without a Success state there is nothing to compare, so this counts as not different.
        val favoriteAndHistoryItem = viewModel.uiState.Z.value.asSuccess()?.item ?: return false
        // The alarm is different when either the route API id or the boarding stop id differs; two
        // nulls compare equal.
        return rideOffAlarmItem.favoriteAndHistoryItem?.busRouteItem?.busRouteApiId != favoriteAndHistoryItem.busRouteItem?.busRouteApiId ||
                rideOffAlarmItem.rideOnBusStopItem?.getUniqueId() != favoriteAndHistoryItem.busStopItem?.getUniqueId()
    }

    internal fun restartAlarmService() {
        adapter.a()
        // A running service is told to refresh through the "update" action; otherwise data.bus()
        // is paused and then resumed.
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
     * The alarm is stopped before f0 and g0 are cleared, and then restartAlarmService refreshes
     * the list and the service.
     */
    internal fun resetAlarm() {
        RideOnAlarmService.stopAlarm(requireContext())

        adapter.f0 = ""
        adapter.g0 = 0
        restartAlarmService()
    }

    companion object {
        /**
         * a0 and b0 are set before notifyDataSetChanged so the rows rebind with this item, and the
         * dialog is shown only afterwards.
         */
        internal fun applyItemAndShowDialog(
            fragment: RideOnAlarmFragment, item: ArriveItem, alarmString: String, dialog: CustomAlertDialog
        ) {
            fragment.timeAdapter.a0 = item
            fragment.timeAdapter.b0 = alarmString
            fragment.timeAdapter.notifyDataSetChanged()
            dialog.show()
        }
    }
}
