/*
 * Shows the ride-on alarm screen for one favorite bus route, with two fixed rows for the first and
 * second arriving bus. onCreateView reads the FavoriteAndHistoryItem from the view model's first
 * argument and attaches StationAlarmAdapter. It then calls bindFavorite, which restores any saved
 * alarm from a serialized file and asks the bus data source for arrivals; the listener's
 * onComplete passes the result to setData. setAlarm starts or cancels RideOnAlarmService, and a
 * local broadcast receiver handles the service's "start", "end" and "update" actions by pausing or
 * resuming the bus source or refreshing the rows. TimeOptionAdapter offers minute-before choices
 * and enables only those shorter than the remaining wait.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.ad1
import com.talrevia.mapsdk.bd1
import com.talrevia.mapsdk.c00
import com.talrevia.mapsdk.fd1
import com.talrevia.mapsdk.gd1
import com.talrevia.mapsdk.h41
import com.talrevia.mapsdk.hy0
import com.talrevia.mapsdk.rl
import com.talrevia.mapsdk.wq
import com.talrevia.mapsdk.xc1
import com.talrevia.mapsdk.xx
import com.talrevia.mapsdk.y01
import com.talrevia.mapsdk.zc1
import com.talrevia.mapsdk.zt
import java.io.ObjectInputStream
import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem
import galtaren.smarterbus.navigation.Navigator
import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.service.util.RideAlarmType

/**
 * The lint suppression covers the whole-list notifyDataSetChanged calls in the adapters, whose
 * lists are fixed at two and four rows.
 */
@SuppressLint("NotifyDataSetChanged")
class RideAlarmStationFragment : Fragment(), MiniViewModelOwner {
    /**
     * Registers the title value and four named handlers on the view model; route_click and reload
     * are both built with defaultIndex, which is 0.
     */
    override fun j(vm: MiniViewModel) {
        vm.g("알림 설정", "title")

        vm.d("back", zc1(vm))
        vm.d("route_click", ad1(vm, defaultIndex))
        vm.d("alarm_click", c00(this, 2))
        vm.d("reload", bd1(vm, defaultIndex))
    }

    /**
     * Both viewModel and data stay null until onCreateView assigns them, and the lazy adapter
     * below captures whatever they hold when it is first touched.
     */
    var viewModel: MiniViewModel? = null
    var data: Data? = null
    lateinit var binding: xc1
    /**
     * This is the fragment's copy of the favorite; it is separate from
     * StationAlarmAdapter.favoriteItem. The update receiver writes arrivals into this copy and
     * then hands it to the adapter through setData.
     */
    var favoriteItem: FavoriteAndHistoryItem? = null
    var busRouteItem: BusRouteItem? = null
    var busStopItem: BusStopItem? = null

    /**
     * Lazy creation defers construction until onCreateView first uses the adapter, which happens
     * after viewModel and data are set; touching it earlier would fix nulls into the adapter for
     * good.
     */
    val alarmStationAdapter by lazy {
        StationAlarmAdapter(viewModel, data)
    }

    /**
     * onCreateView replaces this instance before registering it, and onDestroyView unregisters
     * whichever instance the field then holds.
     */
    var updateReceiver: AlarmUpdateReceiver = AlarmUpdateReceiver()

    /**
     * A min of 0 cancels the alarm: it stops and clears the service, deletes the saved file,
     * resets the adapter's key and minutes, and reloads. Any other value starts the service for
     * the arrival identified by key, unless the favorite's arrival list is empty.
     */
    fun setAlarm(min: Int, key: String) {
        if (min == 0) {
            // isRunning is cleared first so that reload below takes the pauseAndResume branch
            // instead of sending an "update" intent to the service.
            RideOnAlarmService.isRunning = false
            RideOnAlarmService.stop(requireContext())
            RideOnAlarmService.clear(requireContext())
            // remove the saved ride-on alarm file
            val context = requireContext()
            val fileName = RideAlarmType.RIDE_ON.value
            // A failed delete is ignored; the adapter state is reset either way.
            try {
                val file = context.getFileStreamPath(fileName)
                if (file != null && file.exists()) {
                    context.deleteFile(fileName)
                }
            } catch (_: Exception) {
            }
            alarmStationAdapter.alarmKey = ""
            alarmStationAdapter.alarmMinutes = 0

            alarmStationAdapter.reload()
        } else if (favoriteItem?.busRouteItem?.arriveInfo?.size == 0) {

            return
        } else {
            // The start runs inside the block given to h41.e with PermissionType.NOTIFICATION.
            h41.e(this, PermissionType.NOTIFICATION) {
                // start returns whether an alarm was set; false leads to a toast saying there was
                // no arrival info and the alarm was cancelled.
                if (RideOnAlarmService.start(data!!, favoriteItem!!, key, min)) {
                    xx.b("알림설정", "승차알림")
                    context?.let { zt.g(it, "승차 알람이 설정되었습니다.") }
                } else {
                    context?.let {
                        zt.g(
                            it,
                            "도착정보가 없어서 승차 알람을 취소했습니다. 다시 시도해 보세요."
                        )
                    }
                }
                // Rebinding runs in both outcomes, so the rows reread the saved alarm state and
                // fetch arrivals again.
                alarmStationAdapter.bindFavorite(favoriteItem = favoriteItem)
            }
        }
    }


    /**
     * Lists the 1, 3, 5 and 10 minute choices. arriveItem is lateinit and must be assigned before
     * any row binds; setData sets it when it finds an arrival whose key matches selectedKey.
     */
    inner class TimeOptionAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var selectedKey: String = ""
        var timeDialog: rl? = null
        lateinit var arriveItem: ArriveItem

        val minuteOptions = arrayOf(1, 3, 5, 10)
        private fun timeDialogDismiss() {
            timeDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }

        override fun getItemCount() = minuteOptions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.common_radio_list_row, parent, false)
            return TimeOptionHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val minute = minuteOptions[position]

            // Example: remainMin 4 and remainSecond 30 give 270 s. The 1 and 3 minute rows (60 and
            // 180 s) are enabled, while 5 and 10 minutes (300 and 600 s) are disabled.
            val totalSec = (arriveItem.remainMin * 60) + arriveItem.remainSecond
            // With under a minute left, no option can fit, so the dialog is closed and the row is
            // left unbound.
            if (totalSec < 60) {
                timeDialogDismiss()
                return
            }
            // The comparison is strict: with exactly 180 s left, the 3 minute option is disabled.
            val enabled = minute * 60 < totalSec
            holder as TimeOptionHolder
            holder.timeText.text = "${minute}분전 알림"
            holder.timeText.isEnabled = enabled
            holder.radioButton.isEnabled = enabled

            // Disabled rows get no click listener, so only options that fit can reach fd1.
            if (enabled) {
                holder.rowView.setOnClickListener(fd1(this@RideAlarmStationFragment, this, minute))
            }

        }
    }

    class TimeOptionHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val rowView: View = view
        val timeText: TextView = itemView.findViewById(R.id.ridealarm_timedialog_text)
        val radioButton: ImageButton = itemView.findViewById(R.id.ridealarm_timedialog_radio)
    }

    /**
     * 두 번째 버스 아래선 추가함.
     */
    class StationRowHolder(bind: gd1, isLast: Boolean) :
        RecyclerView.ViewHolder(bind.root) {
        val binding: gd1 = bind

        init {
            // View types equal positions, so isLast is true only for position 1 (itemCount - 1);
            // only that row shows the view bound as h.
            binding.h.visibility = if (isLast) View.VISIBLE else View.GONE
        }
    }


    /**
     * Drives the two station rows and receives arrival results as a BusData.GetArriveInfoListener.
     * onComplete forwards the first result to setData.
     */
    inner class StationAlarmAdapter(
        val viewModel: MiniViewModel?,
        val data: Data?,
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        BusData.GetArriveInfoListener {
        var favoriteItem: FavoriteAndHistoryItem? = null
        private val itemCount = 2
        /**
         * One flag per row, read in onBindViewHolder. bindFavorite and reload set both flags true,
         * while setData sets both false through hideRows.
         */
        val visibilityFlags = ArrayList<Boolean>()

        private val hideRows = {
            visibilityFlags.clear()
            for (i in 0 until itemCount) {
                visibilityFlags.add(false)
            }
            notifyDataSetChanged()
        }

        /**
         * These fields hold the restored alarm. They stay at 0 and "" unless a saved alarm matches
         * the current route.
         */
        var alarmMinutes = 0
        var alarmKey: String? = ""

        /**
         * Reads a serialized RideOnAlarmItem from the app's private file. If its route's
         * busRouteApiId equals the adapter favorite's, the method adopts the saved key and
         * minutes. A missing file, a route mismatch or any exception (read failure, wrong class)
         * resets them to "" and 0. The adapter's favoriteItem must be set before this is called.
         */
        fun restoreAlarmState() {
            val context = requireContext()
            try {
                // The when subject is the constant RideOnAlarmItem::class, so the first branch
                // always matches and the name is "rideAlarmOn".
                val fileName = when (RideOnAlarmItem::class) {
                    RideOnAlarmItem::class -> "rideAlarmOn"
                    RideOffAlarmItem::class -> "rideAlarmOff"
                    else -> null
                }

                val file = fileName?.let { context.getFileStreamPath(it) }
                if (fileName != null && file != null && file.exists()) {
                    val fis = context.openFileInput(fileName)
                    // The nested use blocks close both streams even when readObject or the cast
                    // throws.
                    val rideItem = fis.use {
                        val ois = ObjectInputStream(fis)
                        ois.use { ois.readObject() as RideOnAlarmItem }
                    }

                    if (rideItem.favoriteAndHistoryItem.busRouteItem != null &&
                        rideItem.favoriteAndHistoryItem.busRouteItem.busRouteApiId == favoriteItem?.busRouteItem?.busRouteApiId
                    ) {

                        alarmKey = rideItem.key
                        alarmMinutes = rideItem.min

                        return
                    }
                }
            } catch (e: Exception) {
                alarmKey = ""
                alarmMinutes = 0

            }

            alarmKey = ""
            alarmMinutes = 0


        }

        /**
         * Marks both rows visible and stores the favorite. A null favorite returns before
         * restoring state or fetching. Otherwise the arrival request runs, and its onComplete
         * calls setData, which redraws the rows.
         */
        fun bindFavorite(favoriteItem: FavoriteAndHistoryItem?) {
            visibilityFlags.clear()
            for (i in 0 until itemCount) {
                visibilityFlags.add(true)
            }
            this.favoriteItem = favoriteItem
            if (favoriteItem == null) {
                return
            }
            restoreAlarmState()
            data?.bus()
                ?.startGetArriveInfo(
                    this, listOf(favoriteItem)
                )
        }

        override fun getItemCount(): Int = itemCount
        override fun getItemViewType(position: Int): Int = position
        /**
         * Relies on the result list holding the single favorite that was requested.
         */
        override fun onComplete(list: List<FavoriteAndHistoryItem>) {
            setData(list[0])
        }

        /**
         * Shows both rows, rereads the saved alarm and redraws. It then either sends an "update"
         * action to the running service as a foreground-service start, or calls pauseAndResume on
         * the bus source.
         */
        fun reload() {

            visibilityFlags.clear()
            for (i in 0 until itemCount) {
                visibilityFlags.add(true)
            }
            restoreAlarmState()
            notifyDataSetChanged()

                if (RideOnAlarmService.isRunning) {
                    Intent(
                        this@RideAlarmStationFragment.requireContext(),
                        RideOnAlarmService::class.java
                    ).apply {
                        action = "update"
                        ContextCompat.startForegroundService(this@RideAlarmStationFragment.requireContext(), this)
                    }


                } else {


                    data?.bus()?.pauseAndResume()



                }



        }

        /**
         * Replaces the favorite with fresh arrivals and tries setCurrNextStation, ignoring any
         * failure. It writes View.VISIBLE (0) to arriveItem_visible, syncs the time dialog's
         * arrival, rereads the alarm against the new route, and hides both rows' flagged view.
         */
        fun setData(item: FavoriteAndHistoryItem) {
            favoriteItem = item
            try {
                data?.bus()?.setCurrNextStation(item)
            } catch (_: Exception) {
            }
            val first = item.busRouteItem.arriveInfo
            (viewModel?.putValue(0 , "arriveItem_visible"))

            // The first arrival whose key equals selectedKey replaces the time dialog's item, with
            // a null key on either side compared as "".
            for (it in first ?: listOf()) {
                val keyA = it.key ?: ""
                val keyB = timeOptionAdapter.selectedKey ?: ""
                if (keyA == keyB) {
                    timeOptionAdapter.arriveItem = it
                    break
                }


            }

            // Restoring after favoriteItem is replaced means the saved alarm is compared with the
            // new route.
            restoreAlarmState()

            hideRows()


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val bind = DataBindingUtil.inflate<gd1>(
                LayoutInflater.from(parent.context), R.layout.ride_alarm_station_row, parent, false
            )
            bind.h(viewModel)
            bind.d(data)

            // bind receives viewModel and data once at creation, and the row's position decides
            // isLast.
            return StationRowHolder(bind, viewType == itemCount - 1)
        }

        /**
         * Labels the row as the first or second bus, then binds in three guarded steps; an
         * exception in any step returns early and skips the rest. Example for the alarm minutes:
         * alarmKey "A", alarmMinutes 5 and arrivals [A, B], both in state 1, give row 0 five
         * minutes and row 1 zero.
         */
        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            try {
                (viewHolder as StationRowHolder).binding.i.text =
                    "${if (position == 0) "첫" else "두"}번째 버스"

                val arriveInfo = favoriteItem?.busRouteItem?.arriveInfo
                try {
                    if (arriveInfo == null || arriveInfo.size == 0) {
                        viewHolder.binding .g(0 )
                        viewHolder.binding.f("")
                    } else {
                        // With a single arrival, or a row past the end of the list, the row shows
                        // alarmMinutes and the key of arrival 0. With one arrival, row 1 therefore
                        // repeats row 0's key.
                        if (arriveInfo.size == 1 || position > arriveInfo.size-1) {
                            viewHolder.binding .g(alarmMinutes )
                            viewHolder.binding.f(
                                arriveInfo[0].key
                            )
                        } else {
                            val arriveItem = arriveInfo[position]
                            // Only state 1 can show minutes. A non-empty key needs to equal
                            // alarmKey, while an empty key shows alarmMinutes unconditionally.
                            if (arriveItem.state == 1) {
                                if (arriveItem.key != null && arriveItem.key != "") {
                                    if (arriveItem.key == null) {
                                        viewHolder.binding .g(0 )
                                    } else {
                                        if (alarmKey == arriveItem.key) {
                                            viewHolder.binding .g(alarmMinutes )
                                        } else {
                                            viewHolder.binding .g(0 )
                                        }
                                    }
                                } else {
                                    viewHolder.binding .g(alarmMinutes )
                                }
                            } else {
                                viewHolder.binding .g(0 )
                            }
                            viewHolder.binding.f(arriveItem.key)
                        }
                    }
                    // Both flags must exist; if the list is short, indexing throws, the catch
                    // below returns, and the rest of the bind is skipped.
                    viewHolder.binding.f.visibility =
                        if (visibilityFlags[position]) View.VISIBLE else View.GONE


                } catch (_: Exception) {
                    return
                }
                try {
                    // network_error_visible is GONE when y01.a returns true for the context, and
                    // VISIBLE otherwise.
                    viewModel?.putValue( if (y01.a(this@RideAlarmStationFragment.context)
                    ) View.GONE else View.VISIBLE , "network_error_visible")
                } catch (_: Exception) {
                    return
                }
                // Both rows write these visibility values under the same view model keys, so the
                // row bound last decides them.
                try {
                    // The no-arrival case applies when the list is empty or when row 1 has only
                    // one arrival; arriveItem_none_visible_network then follows y01.a.
                    if (arriveInfo == null || arriveInfo.size == 0) {
                        (viewModel?.putValue(View.GONE , "arriveItem_visible"))
                        (viewModel?.putValue(View.VISIBLE , "arriveItem_none_visible"))
                        (viewModel?.putValue(if (y01.a(this@RideAlarmStationFragment.context)
                        ) View.VISIBLE else View.GONE , "arriveItem_none_visible_network"))
                    }else if (arriveInfo.size==1&&position==1){
                        (viewModel?.putValue(View.GONE , "arriveItem_visible"))
                        (viewModel?.putValue(View.VISIBLE , "arriveItem_none_visible"))
                        (viewModel?.putValue(if (y01.a(this@RideAlarmStationFragment.context)
                        ) View.VISIBLE else View.GONE , "arriveItem_none_visible_network"))       }
                else {
                        val arriveItem = arriveInfo[position]
                        // An empty key on row 1 also counts as no arrival, but the network key is
                        // always set VISIBLE here. Other rows take their network visibility from
                        // arriveNoneView.
                        if(position==1&&arriveItem.key==""){
                            (viewModel?.putValue(View.GONE , "arriveItem_visible"))
                            (viewModel?.putValue(View.VISIBLE , "arriveItem_none_visible"))
                            (viewModel?.putValue(View.VISIBLE , "arriveItem_none_visible_network"))

                        }else {

                            (viewModel?.putValue(View.VISIBLE , "arriveItem_visible"))
                            (viewModel?.putValue(View.GONE , "arriveItem_none_visible"))
                            (viewModel?.putValue(arriveItem.arriveNoneView , "arriveItem_none_visible_network"))

                        }
                        viewHolder.binding.e(
                           arriveItem
                        )
                    }


                } catch (_: Exception) {
                    return
                }
                viewHolder.binding.h(
                    viewModel
                )
                // Runs the pending bindings now so the row shows the new values in this layout
                // pass.
                viewHolder.binding.executePendingBindings()
            } catch (e: Exception) {




            }


        }
    }

    /**
     * init and each MiniViewModelOwner member below forward to hy0 with this fragment; init does
     * so at construction, before any lifecycle callback.
     */
    init {
        hy0.e(this)
    }

    override fun a(mainFragment: FragmentManager, args: Array<Any?>) {
        hy0.c(this, mainFragment, args)
    }

    /**
     * The annotation marks this for the ON_CREATE lifecycle event, as the one below does for
     * ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        hy0.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        hy0.b(this)
    }

    override fun b(): Boolean = hy0.d(this)

    override fun d(miniType: MiniType) {
        hy0.f(this, miniType)
    }

    override fun e() = hy0.g(this)




    /**
     * Created with the fragment; setData reads and writes its selectedKey and arriveItem.
     */
    val timeOptionAdapter = TimeOptionAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // data and viewModel are assigned before the binding is inflated and before the lazy
        // adapter is first touched at the adapter assignment.
        data = Data.instance(requireContext())
        viewModel = hy0.g(this)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.ride_alarm_station, container, false
        )

        // A null argument leaves all three fields null, and bindFavorite then returns early
        // without fetching.
        val item = viewModel?.getArgument(0) as FavoriteAndHistoryItem?
        try {
            busRouteItem = item?.busRouteItem
            busStopItem = item?.busStopItem
            favoriteItem = item
        } catch (_: Exception) {

            Navigator.back(viewModel, false)
            return binding.root
        }

        binding.f(viewModel)
        binding.d(data)

        binding.a.adapter = alarmStationAdapter
        // A span count of 1 lays the two rows out as a single column.
        binding.a.layoutManager = GridLayoutManager(context, 1)

        alarmStationAdapter.bindFavorite(favoriteItem = item)



        // The instance registered here is the one onDestroyView unregisters, so each created view
        // pairs one registration with one removal.
        updateReceiver = AlarmUpdateReceiver()
        val filter = IntentFilter().apply {
            addAction("start")
            addAction("end")
            addAction("update")

        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(updateReceiver, filter)

        return binding.root
    }

    /**
     * "start" pauses the bus source and "end" resumes it. "update" pauses the source when the
     * service is not running, copies busAlarmItem from the DepthAlarmItem "info" extra into the
     * favorite's arrivals, and pushes the favorite to the adapter; favoriteItem must be non-null
     * there.
     */
    inner class AlarmUpdateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "start" -> alarmStationAdapter.data?.bus()?.pause()
                "end" -> alarmStationAdapter.data?.bus()?.resume()
                "update" -> {
                    if (!RideOnAlarmService.isRunning) {
                        alarmStationAdapter.data?.bus()?.pause()
                    }
                    val info = wq.a(intent, "info", DepthAlarmItem::class.java)
                    if (info != null) {

                        info.busAlarmItem?.let {
                            favoriteItem?.busRouteItem?.arriveInfo = it
                        }
                    }
                    alarmStationAdapter.setData(favoriteItem!!)



                }
            }
        }

    }

    /**
     * Calls rl.b(), unregisters the receiver only while an activity is attached, then destroys the
     * data source before the view is torn down.
     */
    override fun onDestroyView() {
        rl.b()
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(updateReceiver)

        }

        data?.destroy()

        super.onDestroyView()
    }

    /**
     * data is paused here and resumed in onResume.
     */
    override fun onPause() {
        data?.pause()
        super.onPause()
    }


    override fun onResume() {
        super.onResume()

        // Makes the host activity's adViewContainer visible when one exists.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE

        data?.resume()

        // Calls binding.e() and applies the pending bindings at once, so the screen reflects
        // resumed data immediately.
        binding.e()

        binding.executePendingBindings()
    }

    companion object {
        /**
         * Index passed to the route_click and reload handlers.
         */
        private const val defaultIndex = 0
    }
}
