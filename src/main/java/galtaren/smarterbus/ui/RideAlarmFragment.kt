/*
 * Fragment that shows and configures a bus ride-on or ride-off alarm for one favorite or history
 * item, bound to a MiniViewModel through the hy0 helpers. onCreateView reads the favorite and the
 * ride type from view-model arguments. updateRideInfo turns them into labels, a route colour and a
 * child fragment in the fragment container. Because updateRideInfo runs on every resume and after
 * alarm actions, rideType must be set before it is called. showRideAlarmDialog checks for a stored
 * ride-off alarm file before asking the user to confirm a new one.
 */
package galtaren.smarterbus.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.hc1
import com.talrevia.mapsdk.hy0
import com.talrevia.mapsdk.jc1
import com.talrevia.mapsdk.kc1
import com.talrevia.mapsdk.lc1
import com.talrevia.mapsdk.mc1
import com.talrevia.mapsdk.nc1
import com.talrevia.mapsdk.nq
import com.talrevia.mapsdk.rl

import java.io.ObjectInputStream

import kotlin.reflect.KClass

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem

class RideAlarmFragment : Fragment(), MiniViewModelOwner {

    lateinit var binding: hc1
    var data: Data? = null
    lateinit var viewModel: MiniViewModel

    init {
        hy0.e(this)
    }

    var favorite: FavoriteAndHistoryItem? = null
    /**
     * Compared against "승차" to choose tabs, colours and the fragment branch; any other value, such
     * as "하차", counts as the ride-off side.
     */
    var rideType: String? = "승차"
    /**
     * Favorite type captured in onCreateView, or -1 when there is no favorite; onDestroyView
     * writes it back onto the favorite.
     */
    var savedType = -1

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        hy0.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        hy0.b(this)
    }

    override fun a(fm: FragmentManager, args: Array<Any?>?) {
        hy0.c(this, fm, args)
    }

    override fun b(): Boolean {
        return hy0.d(this)
    }

    override fun d(type: MiniType) {
        hy0.f(this, type)
    }

    override fun e(): MiniViewModel {
        return hy0.g(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if the fragment has no context at this point.
        data = Data.instance(context?.applicationContext!!)
        viewModel = hy0.g(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.ride_alarm, container, false)
        binding.run {
            f(viewModel)
            d(data)
        }

        // Argument 0 is the favorite and argument 1 is the ride type; a null ride type replaces
        // the "승차" default.
        val item = viewModel.getArgument(0)
        favorite = item as FavoriteAndHistoryItem?
        rideType = viewModel.getArgument(1) as String?
        savedType = favorite?.type ?: -1

        return binding.root
    }

    /**
     * Registers the title and the handlers for back and the two tabs; the off-tab handler also
     * receives this fragment.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.run {
            g("알람 설정", "title")
            d("back", mc1(this))
            d("tab_click_on", nc1(this, 0))
            d("tab_click_off", RideOffTabClickHandler(this, this@RideAlarmFragment))
        }
    }

    /**
     * Returns the selected drawable when the tab's side matches rideType. With rideType "승차", true
     * gives bs_tab_selected and false gives bs_tab_normal; with "하차" it is the reverse. Returns
     * null if data or its context is missing.
     */
    fun getTabDrawable(selected: Boolean): Drawable? {
        val value = rideType == "승차"
        return data?.context?.run {
            if (value == selected) ContextCompat.getDrawable(
                this,
                R.drawable.bs_tab_selected
            ) else ContextCompat.getDrawable(
                this,
                R.drawable.bs_tab_normal
            )
        }
    }

    /**
     * Same matching rule as getTabDrawable: bs_black for the active tab and bs_gray9 for the
     * other.
     */
    fun getTabColor(selected: Boolean): Int? {
        val value = rideType == "승차"
        return data?.context?.run {
            if (value == selected) ContextCompat.getColor(
                this,
                R.color.bs_black
            ) else ContextCompat.getColor(
                this,
                R.color.bs_gray9
            )
        }
    }

    /**
     * Does nothing unless favorite and its busRouteItem are both set.
     */
    fun updateRideInfo() {
        var bsRouteFontColor = Color.parseColor("#777777")
        var title = ""
        var route = ""

        favorite?.let { info ->
            info.busRouteItem?.let { routeItem ->
                var direction = info.direction
                // A blank value or the literal string "null" counts as no direction; otherwise a
                // direction "A" becomes "(A 방면)".
                if (direction.isNullOrEmpty() || direction == "null")
                    direction = ""
                else direction = "($direction 방면)"

                // Falls back to the route's own direction, normalized the same way.
                if (direction == "") {
                    direction = routeItem.direction
                    direction =
                        if (direction.isNullOrEmpty() || direction == "null") ""
                        else "(${routeItem.direction} 방면)"
                }

                val item = favorite

                // The station fragment is used only in ride-on mode with a type 2 favorite. Type 1
                // favorites get the stop fragment, and everything else gets the route fragment.
                if (rideType == "승차" && item != null && item.type == 2) {
                    //버스 경로
                    route =
                        "${routeItem.busRouteName}(${data?.bus()?.getBusTypeName(routeItem.busType)}버스)"
                    bsRouteFontColor = Color.parseColor(data?.bus()?.getBusTypeColor(routeItem.busType))
                    title = "${routeItem.busStopName}${direction}"
                    // Each call replaces the child in fragment_container, so every resume swaps in
                    // a fresh child fragment.
                    val v = viewModel.k(MiniType.replace, R.id.fragment_container)
                    v.b(favorite)
                    v.e("ride_alarm_station", jc1())
                } else if (favorite?.type == 1) {
                    //정류장
                    title = favorite?.busStopItem?.name + direction
                    val v = viewModel.k(MiniType.replace, R.id.fragment_container)
                    v.b(favorite, rideType)
                    v.e("ride_alarm_stop", kc1())
                    // Stop favorites show no route, so the route label is "-".
                    route = "-"
                } else {
                    title = "-"
                    route =
                        "${routeItem.busRouteName}(${data?.bus()?.getBusTypeName(routeItem.busType)}버스)"
                    bsRouteFontColor = Color.parseColor(data?.bus()?.getBusTypeColor(routeItem.busType))
                    // The title stays "-" unless the route carries a stop ARS id.
                    if (!TextUtils.isEmpty(routeItem.busStopArsId))
                        title = "${routeItem.busStopName}${direction}"

                    val v = viewModel.k(MiniType.replace, R.id.fragment_container)
                    v.b(favorite, rideType)
                    v.e("ride_alarm_route", lc1())
                }

                val bsRouteNameColor = if (bsRouteFontColor.toString().isEmpty())
                    Color.parseColor("#777777")
                else
                    bsRouteFontColor

                // Label keys are prefixed with rideType, for example "승차노선" in ride-on mode.
                viewModel.putValue("${rideType}노선", "info_route")
                viewModel.putValue("${rideType}정류장", "info_station")
                viewModel.putValue(route, "info_route_title")
                viewModel.putValue(title, "info_station_title")
                viewModel.putValue(bsRouteNameColor, "info_route_color")

                binding.run {
                    f(viewModel)
                    e(this@RideAlarmFragment)
                    executePendingBindings()
                }
            }
        }
    }

    override fun onDestroyView() {
        data?.destroy()
        rl.b()
        favorite?.type = savedType
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
    }

    /**
     * Refreshing here keeps the labels and the child fragment in sync when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        data?.resume()
        updateRideInfo()
    }

    /**
     * Shows the ride-off confirmation dialog only when no ride-off alarm is stored; if one is
     * stored, it just refreshes the ride info and returns.
     */
    fun showRideAlarmDialog(activity: Activity?) {
        val context = requireContext()
        // the saved alarm file is chosen by the alarm item type
        val itemClass: KClass<*> = RideOffAlarmItem::class
        // Because itemClass is fixed to RideOffAlarmItem::class, this always yields
        // "rideAlarmOff".
        val fileName = when (itemClass) {
            RideOnAlarmItem::class -> "rideAlarmOn"
            RideOffAlarmItem::class -> "rideAlarmOff"
            else -> null
        }
        var item: RideOffAlarmItem? = null
        if (fileName != null) {
            try {
                val file = context.getFileStreamPath(fileName)
                if (file != null && file.exists()) {
                    // A read or cast failure is caught below and leaves item null, so the dialog
                    // is still shown.
                    context.openFileInput(fileName).use { stream ->
                        ObjectInputStream(stream).use { objectStream ->
                            item = objectStream.readObject() as RideOffAlarmItem
                        }
                    }
                }
            } catch (e: Exception) {
                // an unreadable alarm file counts as no saved alarm
            }
        }

        if (item != null) {
            updateRideInfo()
            return
        }

        // A null favorite or route puts the text "null" into the message through the string
        // templates.
        rl.d(
            activity,
            "",
            "[버스노선- ${favorite?.busRouteItem?.busRouteName}], [정류장 - ${favorite?.busRouteItem?.busStopName}]에서 하차 알람을 설정하겠습니까?",
            "취소"
        ).run {
            // Confirm goes to RideAlarmConfirmClickListener with the activity and this dialog;
            // cancel goes to nq with the dialog.
            f("확인").setOnClickListener(
                RideAlarmConfirmClickListener(this@RideAlarmFragment, activity, this)
            )
            e("취소").setOnClickListener(
                nq(this@RideAlarmFragment, this, 2)
            )
            show()
        }
    }

}
