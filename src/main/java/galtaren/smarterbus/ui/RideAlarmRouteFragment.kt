/*
 * Shows the stops of one bus route so the user can pick a stop for a ride alarm. onCreateView
 * reads a FavoriteAndHistoryItem and a stop name from the view model arguments, binds the route
 * and its detail, and fills the direction labels. It also reads a saved ride-off alarm file, and
 * when that alarm is for the same route and stop it marks that stop as selected in the adapter.
 * onResume then asks the bus data for the route detail with the adapter as listener, and
 * onComplete fills the list and scrolls to the selected stop once. setAlarm writes the chosen stop
 * into the parent RideAlarmFragment's favorite, or clears the saved alarm when no stop is given.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.h41
import com.talrevia.mapsdk.hy0
import com.talrevia.mapsdk.pc1
import com.talrevia.mapsdk.pz
import com.talrevia.mapsdk.rc1
import com.talrevia.mapsdk.rl
import com.talrevia.mapsdk.sc1
import com.talrevia.mapsdk.tc1
import com.talrevia.mapsdk.vc1
import com.talrevia.mapsdk.xz
import java.io.ObjectInputStream
import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.service.util.RideAlarmType

/**
 * The MiniViewModelOwner overrides other than j pass this fragment straight to hy0, so their
 * behaviour lives there.
 */
@Suppress("DEPRECATION")
class RideAlarmRouteFragment: Fragment(), MiniViewModelOwner {
    /**
     * Set in onCreateView, which must run before anything touches this property or the adapter.
     */
    lateinit var mv: MiniViewModel
    lateinit var data: Data
    lateinit var binding: pc1
    /**
     * Starts as the favorite's route and is later replaced by the route that the adapter's
     * onComplete delivers; onResume and onBindViewHolder dereference it with !!.
     */
    var busRoute: BusRouteItem? = null
    var favoriteAndHistory: FavoriteAndHistoryItem? = null
    var stopIndex = 0

    /**
     * Pixel height of one row, used to centre the selected stop; it stays 0 until onCreateView
     * reads the dimension.
     */
    var rowHeight = 0
    /**
     * Second view model argument: it goes into the selection prompt and also becomes the adapter's
     * stopType, where the value "승차" switches which row button is shown.
     */
    var stopName: String? = null

    /**
     * The lazy adapter captures mv, data and stopName on first access, so it is first touched at
     * 206 or 211, after onCreateView has set all three; later changes to stopName do not reach it.
     */
    val adapter: StopListAdapter by lazy { StopListAdapter(mv, data, stopName) }
    val layoutManager: LinearLayoutManager by lazy {LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)}

    init {
        hy0.e(this)
    }

    override fun b(): Boolean = hy0.d(this)

    override fun d(type: MiniType) {
        hy0.f(this, type)
    }

    override fun e(): MiniViewModel = hy0.g(this)

    /**
     * Puts the title text under the key "title" and registers five handlers by event name; the
     * back and first-tab handlers get the view model, while the others get this fragment.
     */
    override fun j(vm: MiniViewModel) {
        vm.g("알림 설정", "title")

        vm.d("back", rc1(vm, 0))
        vm.d("row_select", sc1(this, 0))
        vm.d("row_alarm", pz(this, 2))
        vm.d("tab_direction1_click", tc1(vm))
        vm.d("tab_direction2_click", xz(this, 2))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        hy0.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        hy0.b(this)
    }

    override fun a(manager: FragmentManager, os: Array<out Any>) {
        hy0.c(this, manager, os)
    }

    /**
     * Does nothing unless the parent is a RideAlarmFragment; all other work is in the lambda given
     * to h41.f with the notification and location permissions. A null item or stop clears the
     * ride-off alarm, and otherwise the stop becomes the favorite's stop.
     */
    fun setAlarm(item: FavoriteAndHistoryItem?, isAlarm: Boolean) {
        val fragment = parentFragment
        if (fragment !is RideAlarmFragment) return
        val permissions = listOf(PermissionType.NOTIFICATION, PermissionType.LOCATION)
        h41.f(activity, permissions) {
            val busStop = item?.busStopItem
            val busRouteItem = fragment.favorite?.busRouteItem
            // Clearing path: a favorite of type 2 goes back to 0, the service stops, the saved
            // file is deleted and the notification is removed.
            if (busStop == null) {
                fragment.favorite?.let {
                    if (it.type == 2) {
                        it.type = 0
                    }
                }
                RideOffAlarmService.stop(fragment.requireContext())

                // Remove the saved ride-off alarm
                val context = fragment.requireContext()
                val fileName = RideAlarmType.RIDE_OFF.value
                // Delete errors are swallowed, so the notification is still cleared and
                // updateRideInfo still runs.
                try {
                    val file = context.getFileStreamPath(fileName)
                    if (file != null && file.exists()) {
                        context.deleteFile(fileName)
                    }
                } catch (e: Exception) {
                }
                RideOffAlarmService.clearNotification(fragment.requireContext())
            } else {
                fragment.favorite?.let {
                    if (it.type == 0) {
                        // savedType is written only while it is still -1, so the first type
                        // survives repeated picks. For example, type 0 with savedType -1 gives
                        // savedType 0 and type 2, and a second pick finds type 2 and changes
                        // nothing.
                        if (fragment.savedType == -1) {
                            fragment.savedType = it.type
                        }
                        it.type = 2
                    }
                }

                fragment.favorite?.busStopItem = busStop
                fragment.favorite?.direction = busStop.tempId2

                // Copies the stop's ids, name and local info into the favorite's route item, so
                // the route item points at the chosen stop; the direction falls back to "" when
                // there is no favorite.
                if (busRouteItem != null) {
                    busRouteItem.busStopApiId = busStop.apiId
                    busRouteItem.busStopArsId = busStop.arsId
                    busRouteItem.busStopName = busStop.name
                    busRouteItem.localInfoId = busStop.localInfoId
                    busRouteItem.direction = fragment.favorite?.direction ?: ""
                }
                // With isAlarm false the stop is only stored; true also starts the ride-off alarm
                // through h41.g.
                if (isAlarm) {
                    h41.g(fragment,  listOf(PermissionType.NOTIFICATION, PermissionType.LOCATION)) {
                        fragment.startRideOffAlarm()
                    }
                }
            }
            fragment.updateRideInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        data = Data.instance(requireContext())
        mv = hy0.g(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.ride_alarm_route, group, false)
        binding.d(data)

        // Any exception while reading the arguments returns the bare root, with no adapter or
        // layout manager attached to the list.
        val alarm: RideOffAlarmItem? = try {
            favoriteAndHistory = mv.getArgument(0) as FavoriteAndHistoryItem?
            stopName = mv.getArgument(1) as String?
            busRoute = favoriteAndHistory?.busRouteItem

            binding.f(busRoute)

            // A null busRoute makes !! throw here, and the inner catch turns that into a null
            // detail instead of ending the method.
            val busRouteDetail: BusRouteDetailItem? = try { data.bus().getRouteDetail(busRoute!!) } catch (e: Exception) { null }
            binding.e(busRouteDetail)
            binding.g(this)
            // Both labels append "방면" to the terminus names of the start and end stops; a missing
            // stop is looked up as "".
            mv.putValue("${data.bus().getTerminusName(busRoute?.startStop ?: "")} 방면", "route_direction1")
            mv.putValue("${data.bus().getTerminusName(busRoute?.endStop ?: "")} 방면", "direction2Name")
            mv.putValue("아래에서 ${stopName} 정류장을 선택해주세요.", "select_msg")
            // The selection prompt is hidden when the favorite already has type 2.
            mv.putValue(if (favoriteAndHistory?.type == 2) View.GONE else View.VISIBLE, "select_visibility")
            val context = requireContext()
            val clazz = RideOffAlarmItem::class

            // Read the saved ride-off alarm, if any
            context.run {
                // clazz is always RideOffAlarmItem here, so the file name is "rideAlarmOff", and
                // the value of this let becomes alarm.
                val fileName = when (clazz) {
                    RideOnAlarmItem::class -> "rideAlarmOn"
                    RideOffAlarmItem::class -> "rideAlarmOff"
                    else -> null
                }
                fileName?.let { f ->
                    try {
                        val file = getFileStreamPath(f)
                        // A missing file ends the let with null, so alarm is null and no stop is
                        // preselected.
                        if (file == null || !file.exists()) return@let null
                        val fis = openFileInput(f)
                        // Each step closes the streams already opened before rethrowing, and the
                        // catch at 194 then yields null.
                        val inStream = try { ObjectInputStream(fis) } catch (e: Exception) { fis.close(); throw e }
                        val saved = try { inStream.readObject() as RideOffAlarmItem } catch (e: Exception) { inStream.close(); throw e }
                        try {
                            inStream.close()
                            fis.close()
                        } catch (e: Exception) {
                        }
                        saved
                    } catch (e: Exception) {
                        null
                    }
                }
            }
        } catch (e: Exception) { return binding.root }

        try {
            if(alarm != null) {
                // Preselects only when the saved alarm has both the same stop id and the same
                // route id as the current route.
                if (alarm.favoriteAndHistoryItem.busRouteItem.busStopApiId == this.busRoute?.busStopApiId &&
                    alarm.favoriteAndHistoryItem.busRouteItem.busRouteApiId == this.busRoute?.busRouteApiId
                ) {
                    this@RideAlarmRouteFragment.adapter.selectedStopApiId = this.busRoute?.busStopApiId
                }
            }

            rowHeight = resources.getDimensionPixelSize(R.dimen.route_detail_row_height)
            binding.b.adapter = adapter
            binding.b.layoutManager = layoutManager
            binding.h(mv)
        } catch (e: Exception) {
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with Data.instance in onCreateView; because onCreateView makes a new instance each
        // time, every view gets its own.
        data.destroy()
        rl.b()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        activity?.run {
            val adContainer = findViewById<FrameLayout>(R.id.adViewContainer)
            adContainer?.visibility = View.VISIBLE
        }
        data.resume()
        binding.executePendingBindings()
        // adapter.data is the same Data held by this fragment, and the fetch requires busRoute to
        // be non-null at this point.
        adapter.data.bus().startGetRouteDetail(adapter, this@RideAlarmRouteFragment.busRoute!!, false, false)
    }

    class RowViewHolder(val binding: vc1)
        : RecyclerView.ViewHolder(binding.root)

    inner class StopListAdapter(val viewModel: MiniViewModel, val data: Data, val stopType : String?)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BusData.GetRouteDetailListener {
        var busStops: ArrayList<BusStopItem>? = null
        var selectedStopApiId: String? = ""
        /**
         * Guards the centring scroll so that later onComplete calls, such as after another
         * onResume, keep the user's scroll position.
         */
        var hasLoadedStops = false

        override fun getItemCount(): Int = busStops?.size ?: 0

        @SuppressLint("NotifyDataSetChanged")
        override fun onComplete(busRouteItem: BusRouteItem, busStopItems: ArrayList<BusStopItem>) {
            // Replaces the fragment's route so that rows built afterwards use the delivered route.
            busRoute = busRouteItem

            busStops = busStopItems

            try {
                notifyDataSetChanged()
                // Half the list height minus half a row puts the row's middle at the list's
                // middle: with height 1200 and rowHeight 100 the offset is 600 − 50 = 550.
                val centerPos = (binding.b.height * 0.5).toInt()

                // Scroll the selected stop to the middle once
                if (!hasLoadedStops) {
                    hasLoadedStops = true
                    val position = busStops?.indexOfFirst {it.apiId == selectedStopApiId } ?: -1
                    layoutManager.scrollToPositionWithOffset(
                        position,
                        centerPos - (rowHeight * 0.5).toInt()
                    )
                }
            } catch (e: Exception) {

            }
        }

        override fun onBusPosition() {

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<vc1>(inflater, R.layout.ride_alarm_route_row, parent, false).apply {
                i(viewModel)
                d(data)
            }
            return RowViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            busStops?.getOrNull(position)?.let {
                val masterSize = busStops?.size?: 0
                // Position 0 gives 0 and the last position gives 2, with 1 in between; with 5
                // stops that is 0,1,1,1,2, and a single stop matches 0 first.
                it.lineType = when (position) {
                    0 -> 0
                    masterSize - 1 -> 2
                    else -> 1
                }
                // Both values depend only on stopType, so every row writes the same pair into the
                // shared view model; a null stopType counts as not equal and shows the alarm
                // button.
                viewModel.putValue(if(stopType.equals("승차")) View.GONE else View.VISIBLE, "alarm_btn_visible")
                viewModel.putValue(if(stopType.equals("승차")) View.VISIBLE else View.GONE, "select_btn_visible")

                val selected = selectedStopApiId?.let { selected -> selected == it.apiId } ?: false
                val binding = (holder as RowViewHolder).binding
                binding.a.setImageResource(
                    if (selected) R.drawable.ic_alarm_pressed else R.drawable.ic_alarm_normal
                )
                val r = busRoute!!
                // Each bind builds a new type-2 favorite for that row's stop and route, with its
                // nicknames taken from the stop and route names.
                val data2 = FavoriteAndHistoryItem().run {
                    busRouteItem = r
                    busStopItem = it
                    nickName = it.name
                    nickName2 = r.busRouteName
                    type = 2
                    direction = it.tempId2
                    this
                }
                binding.run {
                    e(it)
                    f(data2)
                    // Needs the view model's e to be a RideAlarmRouteFragment, otherwise the cast
                    // throws.
                    g(viewModel.e as RideAlarmRouteFragment)
                    h(position)
                    executePendingBindings()
                }
            }
        }
    }
}
