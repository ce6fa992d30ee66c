/*
 * Routes an incoming Intent for the main activity to the matching detail or alarm screen, then
 * brings back stored ride alarms. IntentRouterTask runs as a Runnable and tries several sources in
 * a fixed order: serialized items in app-private files named by extras, stop identifiers in
 * extras, ride-on and ride-off "move" requests, widget file items, a "naviAction" backed by
 * SharedCache, and shared scheme links. Every match builds params with createParams for
 * R.id.main_container in cover mode and calls routeWithFactory with the factory for that screen. A
 * local intentConsumed flag carries what earlier steps handled to later ones. Two preference flags
 * decide whether saved alarm files are reloaded and started after permission checks.
 */
package com.talrevia.mapsdk

import android.app.Application
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.MiniViewModelStore.createParams
import com.talrevia.mapsdk.MiniViewModelStore.getInstance
import java.io.FileInputStream
import java.io.ObjectInputStream
import galtaren.smarterbus.R
import galtaren.smarterbus.core.PermissionType
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.valid
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.RideOffAlarmItem
import galtaren.smarterbus.data.item.RideOnAlarmItem
import galtaren.smarterbus.data.item.WidgetStopItem
import galtaren.smarterbus.service.util.RideAlarmType
import galtaren.smarterbus.ui.UIMainActivity
import galtaren.smarterbus.ui.ridealarm.RideAlarmParams
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment
import galtaren.smarterbus.managers.PermissionManager

/**
 * Holds the activity that hosts the fragment container and the Intent to inspect. The intent may
 * be null; every read goes through a safe call, so a null intent routes nothing but still runs the
 * alarm restore at the end.
 */
class IntentRouterTask(
    val activity: UIMainActivity,
    val intent: Intent?
) : Runnable {
    /**
     * Does all the work in one pass and returns nothing. Almost every read, cast and lookup sits
     * in a try whose catch is empty, so a failing branch simply routes nowhere and the later steps
     * still run.
     */
    override fun run() {
        // If Data.instance returns null, the whole body is skipped, including both alarm restore
        // checks at the end.
        Data.instance(activity)?.let { data ->
            val fileName = intent?.extras?.getString("file_name")
            val intentType = intent?.extras?.getString("intent_type")

            // Tracks whether some step already opened a screen. The two run blocks below return
            // this value when they do not handle the intent, so a true set earlier is kept. It
            // decides between the fallback navigation and CustomAlertDialog.dismissAll further
            // down.
            var intentConsumed = false
            // Both "file_name" and "intent_type" must be present. The when below handles only
            // "routeItem" and "stopItem", but any other tag still sets intentConsumed to true.
            if (fileName != null && intentType != null) {
                val fileData = Data.instance(activity)
                when (intentType) {
                    "routeItem" -> {
                        try {
                            var ois: ObjectInputStream
                            var fis: FileInputStream
                            var fileItem: Any? = null
                            // Opens the file by its bare name from the app-private files
                            // directory; a missing file throws FileNotFoundException, which the
                            // outer catch swallows.
                            fis =
                                activity.applicationContext.openFileInput(
                                    fileName
                                )
                            ois = ObjectInputStream(fis)
                            fileItem = ois.readObject()
                            // The safe cast yields null if the stored object is not a
                            // BusRouteItem. The `!!` below then throws inside the inner try, so
                            // updateRouteItem is skipped, and the null check that follows also
                            // skips navigation.
                            val busRouteItem = fileItem as? BusRouteItem
                            ois.close()
                            fis.close()
                            try {
                                fileData.bus().updateRouteItem(busRouteItem!!)
                            } catch (ex: Exception) {
                            }
                            // 노선 상세 화면으로 이동
                            if (busRouteItem != null) {
                                val params =
                                    createParams(
                                        activity,
                                        MiniType.cover,
                                        R.id.main_container,
                                        "detail_route"
                                    )
                                // Opens route detail with both stop id arguments null, unlike the
                                // widget path, which passes the stop's apiId and arsId.
                                params.setArgs(busRouteItem, null, null, false)
                                params.routeWithFactory(
                                    "detail_route",
                                    RouteDetailFactory()
                                )
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    "stopItem" -> {
                        try {
                            var ois: ObjectInputStream
                            var fis: FileInputStream
                            var fileItem: Any? = null
                            fis =
                                activity.applicationContext.openFileInput(
                                    fileName
                                )
                            ois = ObjectInputStream(fis)
                            fileItem = ois.readObject()
                            val busStopItem = fileItem as? BusStopItem
                            ois.close()
                            fis.close()
                            // updateStopItem runs before the null check and is passed the possibly
                            // null item directly; what it does with null is up to that method.
                            fileData.bus().updateStopItem(busStopItem)
                            // 정류소 상세 화면으로 이동
                            if (busStopItem != null) {
                                // Clears nextStop on the deserialized item before it is handed to
                                // the stop detail screen.
                                busStopItem.nextStop = ""

                                val params =
                                    createParams(
                                        activity,
                                        MiniType.cover,
                                        R.id.main_container,
                                        "detail_stop"
                                    )
                                params.setArgs(busStopItem, false)
                                params.routeWithFactory(
                                    "detail_stop",
                                    DetailStopFragmentFactory()
                                )
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
                // Set even if reading or casting failed above, so a broken file still counts as
                // handled.
                intentConsumed = true
            }

            // A second source: raw stop identifiers in extras. This check runs whether or not the
            // file step above matched.
            val name = intent?.extras?.getString("stop_name")
            val apiId = intent?.extras?.getString("stop_apiId")
            val arsId = intent?.extras?.getString("stop_arsId")
            val aroCityCode = intent?.extras?.getString("stop_aroCityCode")
            var cityCode = intent?.extras?.getString("stop_localInfoId")

            if (aroCityCode != null) {
                // A present "stop_aroCityCode" overrides "stop_localInfoId". It is mapped through
                // RouteCodeTable.routeCodes, and a key with no entry falls back to the fixed code
                // "102".
                cityCode = RouteCodeTable.routeCodes[aroCityCode] ?: "102"
            }
            // apiId, arsId and a city code are all required. For example, extras with
            // stop_localInfoId, stop_apiId and stop_arsId and no aro code take the first branch,
            // which looks up with getBusStopItem and also passes the name. With an aro code, the
            // second branch uses getBusStop without a name.
            if (cityCode != null && apiId != null && arsId != null) {
                if (aroCityCode == null) {
                    try {
                        // A null lookup result throws at `!!`, and the catch skips navigation for
                        // this branch only.
                        val busStopItem = data.bus().getBusStopItem(cityCode, name, apiId, arsId)!!
                        val params =
                            createParams(
                                activity,
                                MiniType.cover,
                                R.id.main_container,
                                "detail_stop"
                            )
                        params.setArgs(busStopItem, false)
                        params.routeWithFactory(
                            "detail_stop",
                            DetailStopFragmentFactory()
                        )
                    } catch (ex: Exception) {
                    }
                } else {
                    try {
                        val busStopItem = data.bus().getBusStop(cityCode, apiId, arsId)!!
                        val params =
                            createParams(
                                activity,
                                MiniType.cover,
                                R.id.main_container,
                                "detail_stop"
                            )
                        params.setArgs(busStopItem, false)
                        params.routeWithFactory(
                            "detail_stop",
                            DetailStopFragmentFactory()
                        )
                    } catch (ex: Exception) {
                    }
                }
                // Marked consumed as soon as the identifiers were present, even if the lookup
                // failed.
                intentConsumed = true
            }
            // Handles "rideOnAlarmMove". The lambda returns true only when it opens the ride alarm
            // screen; on every other path it returns the earlier intentConsumed unchanged.
            intentConsumed = run {
                if (intent != null) {
                    intent.extras?.let { extras ->
                        extras.getString("intent_type")?.let { intentType ->
                            if (intentType == "rideOnAlarmMove") {
                                // Reads the FavoriteAndHistoryItem from the "favoriteItem" extra.
                                // When it is present it takes priority over the saved alarm file.
                                val favItem = IntentExtras.get(intent, "favoriteItem",
                                    FavoriteAndHistoryItem::class.java)
                                if (favItem != null) {
                                    // 승차 알람 경로로부터 넘어온 경우
                                    removeRideAlarmFragments(activity)
                                    // busRouteItem and busStopItem on favItem must be non-null,
                                    // because `!!` is applied before valid(). No try surrounds
                                    // this code, so a null here is not caught in this method. An
                                    // item that fails valid() is passed as null to
                                    // RideAlarmParams.
                                    val busRouteItem = if (favItem.busRouteItem!!.valid()) favItem.busRouteItem else null
                                    val busStopItem = if (favItem.busStopItem!!.valid()) favItem.busStopItem else null
                                    val param = RideAlarmParams(busRouteItem, busStopItem)
                                    createParams(
                                        activity,
                                        MiniType.cover,
                                        R.id.main_container,
                                        "ride_alarm",
                                    ).routeWithFactory("ride_alarm", RideAlarmFactory(param))
                                    return@run true
                                }
                                else {
                                    // 저장된 승차 알람 파일에서 불러온 경우
                                    val alarmType: String? = when (RideOnAlarmItem::class) {
                                        RideOnAlarmItem::class -> RideAlarmType.RIDE_ON.value
                                        RideOffAlarmItem::class -> RideAlarmType.RIDE_OFF.value
                                        else -> null
                                    }
                                    // With no extra, this falls back to the stored alarm file. The
                                    // when tests a fixed class, so alarmType is always
                                    // RideAlarmType.RIDE_ON.value. That value is also the file
                                    // name in the app-private files directory.
                                    var alarmItem: RideOnAlarmItem? = null
                                    if (alarmType != null) {
                                        try {
                                            // Checks that the file exists before opening it. A
                                            // missing file leaves alarmItem null, and a read error
                                            // or failed cast to RideOnAlarmItem is swallowed with
                                            // alarmItem still null, so nothing is routed.
                                            val file = activity.getFileStreamPath(alarmType)
                                            if (file != null && file.exists()) {
                                                alarmItem = activity.openFileInput(alarmType).use { fis ->
                                                    ObjectInputStream(fis).readObject() as RideOnAlarmItem
                                                }
                                            } else {
                                                alarmItem = null
                                            }
                                        } catch (ex: Exception) {
                                        }
                                    }
                                    if (alarmItem != null) {
                                        removeRideAlarmFragments(activity)
                                        // Same validity filtering as the extras path, applied to
                                        // the favoriteAndHistoryItem inside the stored alarm. Its
                                        // route and stop items must be non-null.
                                        val busRouteItem = if (alarmItem.favoriteAndHistoryItem.busRouteItem!!.valid()) alarmItem.favoriteAndHistoryItem.busRouteItem else null
                                        val busStopItem = if (alarmItem.favoriteAndHistoryItem.busStopItem!!.valid()) alarmItem.favoriteAndHistoryItem.busStopItem else null
                                        val param = RideAlarmParams(busRouteItem, busStopItem)
                                        createParams(
                                            activity,
                                            MiniType.cover,
                                            R.id.main_container,
                                            "ride_alarm",
                                        ).routeWithFactory("ride_alarm", RideAlarmFactory(param))
                                        return@run true
                                    }
                                }
                            }
                        }
                    }
                }
                return@run intentConsumed
            }
            // Handles "rideOffAlarmMove" the same way: it returns true only if the ride off detail
            // screen is opened, and otherwise keeps the earlier intentConsumed.
            intentConsumed = run {
                if (intent != null) {
                    intent.extras?.let { extras ->
                        extras.getString("intent_type")?.let { intentType ->
                            if (intentType == "rideOffAlarmMove") {
                                val existingFragments =
                                    activity.supportFragmentManager.fragments
                                // If a RideOffAlarmDetailFragment is already attached, no second
                                // one is pushed and the earlier state is returned.
                                if (existingFragments.any { it is RideOffAlarmDetailFragment }) {
                                    return@run intentConsumed
                                }

                                // Passes "rideOffArrived" to toDetailParams. It defaults to false
                                // when the extra is absent.
                                val arrivedFromService =
                                    intent.getBooleanExtra("rideOffArrived", false)
                                val alarmItem =
                                    IntentExtras.get(intent, "rideOffItem", RideOffAlarmItem::class.java)
                                        ?: return@run intentConsumed
                                // toDetailParams may return null. A missing "rideOffItem" extra or
                                // a null result leaves the intent unhandled by this block.
                                val param = alarmItem.toDetailParams(
                                    arrivedFromService
                                ) ?: return@run intentConsumed
                                createParams(
                                    activity,
                                    MiniType.cover,
                                    R.id.main_container,
                                    "ride_off_alarm_detail",
                                ).routeWithFactory(
                                    "ride_off_alarm_detail",
                                    RideOffDetailDestination(param)
                                )
                                return@run true
                            }
                        }
                    }
                }
                return@run intentConsumed
            }

            // This block needs the intent and both file extras. Here "stopItem" is handled a
            // second time, after the first when, and reads the file as a WidgetStopItem. When the
            // condition fails, the else below runs the fallback navigation instead.
            if (intent != null && fileName != null && intentType != null) {
                // 위젯 및 저장된 아이템 파일로 넘어온 인텐트 (노선 상세, 승차 알람, 정류소 상세)
                val fileData = Data.instance(activity)
                when (intentType) {
                    "widgetRouteItem" -> {
                        try {
                            var ois: ObjectInputStream
                            var fis: FileInputStream
                            fis =
                                activity.applicationContext.openFileInput(
                                    fileName
                                )
                            ois = ObjectInputStream(fis)
                            // 파일명에 type2가 포함되면 인텐트 extra에서 아이템을 읽음
                            val modifiedFileName = "type2"
                            // Chooses where the item comes from. A name containing "type2"
                            // anywhere gives index >= 0, so the item comes from the "favoriteItem"
                            // extra. Otherwise index == -1 and the object is read from the file.
                            // In both cases the file must open, or the branch aborts.
                            val index: Int = fileName.indexOf(modifiedFileName, 0)
                            val item: FavoriteAndHistoryItem? = if (index == -1) {
                                ois.readObject() as FavoriteAndHistoryItem
                            } else {
                                IntentExtras.get(intent, "favoriteItem", FavoriteAndHistoryItem::class.java)
                            }
                            ois.close()
                            fis.close()
                            // A null item throws at `!!` and the catch drops the branch. Otherwise
                            // the route is refreshed before its detail screen is opened.
                            fileData.bus().updateRouteItem(item!!.busRouteItem)
                            val busRouteItem = item.busRouteItem
                            val stopItem = item.busStopItem
                            val apiStopId = stopItem.apiId
                            val arsId = stopItem.arsId
                            val params =
                                createParams(
                                    activity,
                                    MiniType.cover,
                                    R.id.main_container,
                                    "detail_route"
                                )
                            // Unlike the plain "routeItem" path, this passes the saved stop's
                            // apiId and arsId along with the route.
                            params.setArgs(busRouteItem, apiStopId, arsId, false)
                            params.routeWithFactory(
                                "detail_route",
                                RouteDetailFactory()
                            )
                        } catch (ex: Exception) {
                        }
                    }
                    "widgetStopItem" -> {
                        try {
                            var ois: ObjectInputStream
                            var fis: FileInputStream
                            fis =
                                activity.applicationContext.openFileInput(
                                    fileName
                                )
                            ois = ObjectInputStream(fis)
                            // The widget item is taken only from the "favoriteItem" bundle extra,
                            // but the named file must still open. If it is missing,
                            // FileNotFoundException ends the branch before routing.
                            val widgetItem = intent.extras?.let {
                                IntentExtras.getFromBundle(it, "favoriteItem", FavoriteAndHistoryItem::class.java)
                            }
                            ois.close()
                            fis.close()
                            fileData.bus().updateRouteItem(widgetItem!!.busRouteItem)
                            val params = RideAlarmParams(widgetItem.busRouteItem, widgetItem.busStopItem)
                            createParams(
                                activity,
                                MiniType.cover,
                                R.id.main_container,
                                "ride_alarm",
                            ).routeWithFactory("ride_alarm", RideAlarmFactory(params))
                        } catch (ex: Exception) {
                        }
                    }
                    "stopItem" -> {
                        try {
                            var ois: ObjectInputStream
                            var fis: FileInputStream
                            var fileItem: Any? = null
                            fis =
                                activity.applicationContext.openFileInput(
                                    fileName
                                )
                            ois = ObjectInputStream(fis)
                            fileItem = ois.readObject()
                            ois.close()
                            fis.close()
                            // The direct cast throws ClassCastException when the file holds
                            // anything other than a WidgetStopItem, and the catch then skips the
                            // update and navigation.
                            val busStopItem = (fileItem as WidgetStopItem).stopItem
                            fileData.bus().updateStopItem(busStopItem)
                            // 정류소 상세 화면으로 이동
                            if (busStopItem != null) {
                                val params =
                                    createParams(
                                        activity,
                                        MiniType.cover,
                                        R.id.main_container,
                                        "detail_stop"
                                    )
                                params.setArgs(busStopItem, false)
                                params.routeWithFactory(
                                    "detail_stop",
                                    DetailStopFragmentFactory()
                                )
                            }
                        } catch (ex: Exception) {
                        }
                    }
                }
                // After any file-based routing, all CustomAlertDialog instances are dismissed,
                // whether or not a branch succeeded.
                CustomAlertDialog.dismissAll()
            }
            else {
                // The fallbacks run only when no earlier step marked the intent consumed. A
                // non-empty "naviAction" is tried first; otherwise the data URI scheme is checked.
                if (intentConsumed == false) {
                    val action = intent?.getStringExtra("naviAction")
                    if (!TextUtils.isEmpty(action)) {
                        if ("detailRoute" == action) {
                            val cache = SharedCache.cache
                            // remove, not get, so the cached route is used at most once. A missing
                            // entry yields null and nothing opens, while an entry of another type
                            // fails the cast.
                            val busRouteItem = cache.remove("BUS_ROUTE") as BusRouteItem?
                            if (busRouteItem != null) {
                                val apiStopId = busRouteItem.busStopApiId
                                val arsId = busRouteItem.busStopArsId
                                val params =
                                    createParams(
                                        activity,
                                        MiniType.cover,
                                        R.id.main_container,
                                        "detail_route"
                                    )
                                params.setArgs(busRouteItem, apiStopId, arsId, false)
                                params.routeWithFactory(
                                    "detail_route",
                                    RouteDetailFactory()
                                )
                            }
                        }
                    } else intent?.data?.scheme?.let {
                        // 카카오 스킴 링크로 공유된 노선/정류소 열기
                        // The scheme of the manifest's kakaolink filter (R.string.kakao_scheme).
                        if (it.startsWith(activity.getString(R.string.kakao_scheme))) {
                            // Query parameters may be absent. A null shareType or one other than
                            // "routeInfo" or "stopInfo" opens nothing.
                            val uri = intent?.data!!
                            val shareType = uri.getQueryParameter("shareType")
                            if (!TextUtils.isEmpty(shareType)) {
                                if ("routeInfo" == shareType) {
                                    val cityId = uri.getQueryParameter("cityId")
                                    val apiId = uri.getQueryParameter("apiId")
                                    // Lookup uses "cityId" and "apiId" straight from the link,
                                    // which may be null. Nothing opens unless a route is returned.
                                    val busRouteItem = data.bus()?.getBusRouteItem(cityId, apiId)
                                    if (busRouteItem != null) {
                                        val params =
                                            createParams(
                                                activity,
                                                MiniType.cover,
                                                R.id.main_container,
                                                "detail_route"
                                            )
                                        params.setArgs(busRouteItem, null, null, false)
                                        params.routeWithFactory(
                                            "detail_route",
                                            RouteDetailFactory()
                                        )
                                    }
                                } else if ("stopInfo" == shareType) {
                                    val cityId = uri.getQueryParameter("cityId")
                                    val stopName = uri.getQueryParameter("stopName")
                                    val stopApiId = uri.getQueryParameter("stopApiId")
                                    val stopArsId = uri.getQueryParameter("stopArsId")
                                    // Stop lookup uses the link's "cityId", "stopName",
                                    // "stopApiId" and "stopArsId". Nothing opens unless an item is
                                    // returned.
                                    val busStopItem =
                                        data.bus()?.getBusStopItem(cityId, stopName, stopApiId, stopArsId)
                                    if (busStopItem != null) {
                                        val params =
                                            createParams(
                                                activity,
                                                MiniType.cover,
                                                R.id.main_container,
                                                "detail_stop"
                                            )
                                        params.setArgs(busStopItem, false)
                                        params.routeWithFactory(
                                            "detail_stop",
                                            DetailStopFragmentFactory()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    // When an earlier step already routed, the fallbacks are skipped and any open
                    // CustomAlertDialog is closed.
                    CustomAlertDialog.dismissAll()
                }
            }

            // Preference store used to decide whether saved alarms have already been checked.
            val pref = getInstance(activity.applicationContext as Application)

            // The flag is written before the file is read. While the store keeps it, later runs
            // skip this restore even if reading fails. The alarm type is fixed to RIDE_ON, so the
            // file read is the one named by RideAlarmType.RIDE_ON.value.
            if (!pref.getBoolean("RIDE_ON_SERVICE_CHECKED")) {
                pref.putBoolean("RIDE_ON_SERVICE_CHECKED", true)
                val context = activity.applicationContext
                val alarmType: String? = when (RideOnAlarmItem::class) {
                    RideOnAlarmItem::class -> RideAlarmType.RIDE_ON.value
                    RideOffAlarmItem::class -> RideAlarmType.RIDE_OFF.value
                    else -> null
                }
                var item: RideOnAlarmItem? = null
                if (alarmType != null) {
                    try {
                        val file = context.getFileStreamPath(alarmType)
                        if (file != null && file.exists()) {
                            item = context.openFileInput(alarmType).use { fis ->
                                ObjectInputStream(fis).readObject() as RideOnAlarmItem
                            }
                        } else {
                            item = null
                        }
                    } catch (ex: Exception) {
                    }
                }
                // A loaded ride-on alarm is started only through PermissionHelper with the
                // NOTIFICATION permission. RideOnAlarmStarter receives the activity and the
                // restored item.
                if (null != item) {
                    // 알림 권한 확인 후 승차 알람 시작
                    PermissionHelper.requestPermission(activity, PermissionType.NOTIFICATION,
                        RideOnAlarmStarter(activity, item))
                }
            }

            val pref2 = getInstance(activity.applicationContext as Application)

            // Ride-off counterpart with its own flag. The when on RideOffAlarmItem::class always
            // yields RideAlarmType.RIDE_OFF.value. A missing file or failed read leaves item null.
            if (!pref2.getBoolean("RIDE_OFF_SERVICE_CHECKED")) {
                pref2.putBoolean("RIDE_OFF_SERVICE_CHECKED", true)
                val context = activity.applicationContext
                val alarmType: String? = when (RideOffAlarmItem::class) {
                    RideOnAlarmItem::class -> RideAlarmType.RIDE_ON.value
                    RideOffAlarmItem::class -> RideAlarmType.RIDE_OFF.value
                    else -> null
                }
                var item: RideOffAlarmItem? = null
                if (alarmType != null) {
                    try {
                        val file = context.getFileStreamPath(alarmType)
                        if (file != null && file.exists()) {
                            item = context.openFileInput(alarmType).use { fis ->
                                ObjectInputStream(fis).readObject() as RideOffAlarmItem
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
                // Launched on the activity's lifecycleScope after requesting both NOTIFICATION and
                // LOCATION. RideOffAlarmStarter gets the shared Data instance rather than the
                // activity.
                if (null != item) {
                    // 알림 및 위치 권한 확인 후 하차 알람 시작
                    PermissionManager(activity).launchWithPermission(
                        activity.lifecycleScope,
                        listOf(PermissionType.NOTIFICATION, PermissionType.LOCATION),
                        RideOffAlarmStarter(data, item),
                    )
                }
            }

        }
    }


}
