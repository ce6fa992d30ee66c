/*
 * Routes the app's navigation through the Mini library and the activity's fragment back stack.
 * init registers each route name with a factory for a fragment hosted in UIMainActivity. The
 * helper methods then open a screen by name: routeActivity or Mini.router picks the target, arg()
 * passes the screen's inputs, and with() commits under the same name. The detail, map, webview and
 * wifi helpers hand a factory to with() directly, while back() and main() pop the support
 * FragmentManager's back stack. startT3Page, timetable and runWithLocationPermission work outside
 * Mini: the first two build Intents for separate activities, and the last gates work on location
 * permission.
 */
package galtaren.smarterbus

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.talsalio.mini.Mini
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel

import galtaren.smarterbus.data.Location
import galtaren.smarterbus.data.Timetable
import galtaren.smarterbus.data.TimetableInfo
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.SearchPathItem
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.managers.PermissionManager
import galtaren.smarterbus.routesearch.UIRouteSearchResultDetail
import galtaren.smarterbus.routesearch.UIRouteSearchResultMap
import galtaren.smarterbus.routesearch.model.gallarex.Path
import galtaren.smarterbus.routesearch.model.gallarex.Result
import galtaren.smarterbus.ui.TimetableActivity
import galtaren.smarterbus.ui.UIContentsActivity
import galtaren.smarterbus.ui.UIDetailRoute
import galtaren.smarterbus.ui.UIDetailRouteInfo
import galtaren.smarterbus.ui.UIDetailRouteMap
import galtaren.smarterbus.ui.UIDetailStop
import galtaren.smarterbus.ui.UIDetailStopMap
import galtaren.smarterbus.ui.UIEventActivity
import galtaren.smarterbus.ui.UIMain
import galtaren.smarterbus.ui.UIMainActivity
import galtaren.smarterbus.ui.UIMainEdit
import galtaren.smarterbus.ui.UIMenu
import galtaren.smarterbus.ui.UINearBus
import galtaren.smarterbus.ui.UINearSearch
import galtaren.smarterbus.ui.UINearSearchPlace
import galtaren.smarterbus.ui.UINearSearchResult
import galtaren.smarterbus.ui.UIRegionSearch
import galtaren.smarterbus.ui.UIRegionSetting
import galtaren.smarterbus.ui.UIRideAlarm
import galtaren.smarterbus.ui.UIRideAlarmRoute
import galtaren.smarterbus.ui.UIRideAlarmStation
import galtaren.smarterbus.ui.UIRideAlarmStop
import galtaren.smarterbus.ui.UIRouteSearch
import galtaren.smarterbus.ui.UIRouteSearchPlace
import galtaren.smarterbus.ui.UIRouteSearchResult
import galtaren.smarterbus.ui.UIRouteSearchResultDetailOld
import galtaren.smarterbus.ui.UIRouteSearchResultMapOld
import galtaren.smarterbus.ui.UIRouteSearchResultOld
import galtaren.smarterbus.ui.UIRouteWifiPop
import galtaren.smarterbus.ui.UISearch
import galtaren.smarterbus.ui.UISetting
import galtaren.smarterbus.ui.UIWalkPath
import galtaren.smarterbus.ui.UIWebView
import galtaren.smarterbus.ui.UIWebViewActivity
import galtaren.smarterbus.ui.UIWorkAlarm
import galtaren.smarterbus.ui.UIWorkAlarmAdd
import galtaren.smarterbus.ui.UIWorkAlarmOn
import galtaren.smarterbus.ui.UIWorkAlarmSetting
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter
import galtaren.smarterbus.utils.toast
import galtaren.smarterbus.utils.MyUtils

class Router {
    companion object {
        /**
         * Process-wide guard so the route table is registered once, however many times init is
         * called.
         */
        private var isInit: Boolean = false

        @JvmStatic
        @Synchronized
        fun init(app: App) {
            // Together with @Synchronized, this makes a second or concurrent call return before
            // any route is registered again.
            if (isInit) return

            // The flag is set before registration starts, so a call that throws partway through is
            // not retried by later calls.
            isInit = true

            // Every registration below goes to this one Mini instance, which is obtained from the
            // application object.
            val mini = Mini.get(app)

            // main
            mini.route(UIMainActivity::class.java, "main") { UIMain() }
            // Each route name below is the same string the helper methods pass to routeActivity
            // and with(), so renaming one side alone breaks the link.
            mini.route(UIMainActivity::class.java, "main_edit") { UIMainEdit() }
            mini.route(UIMainActivity::class.java, "menu") { UIMenu() }
            mini.route(UIMainActivity::class.java, "setting") { UISetting() }
            mini.route(UIMainActivity::class.java, "workalarm") { UIWorkAlarm() }
            mini.route(UIMainActivity::class.java, "workalarm_setting") { UIWorkAlarmSetting() }
            mini.route(UIMainActivity::class.java, "workalarm_add") { UIWorkAlarmAdd() }
            mini.route(UIMainActivity::class.java, "workalarm_on") { UIWorkAlarmOn() }
            mini.route(UIMainActivity::class.java, "search") { UISearch() }
            mini.route(UIMainActivity::class.java, "route_search") { UIRouteSearch() }
            mini.route(UIMainActivity::class.java, "route_search_place") { UIRouteSearchPlace() }
            mini.route(UIMainActivity::class.java, "route_search_result") { UIRouteSearchResult() }
            mini.route(UIMainActivity::class.java, "route_search_result_old") { UIRouteSearchResultOld() }
            // The detail and map screens of route search exist in two variants, with and without
            // the _old suffix; each variant has its own name and its own fragment.
            mini.route(
                UIMainActivity::class.java,
                "route_search_result_detail"
            ) { UIRouteSearchResultDetail() }
            mini.route(
                UIMainActivity::class.java,
                "route_search_result_detail_old"
            ) { UIRouteSearchResultDetailOld() }
            mini.route(UIMainActivity::class.java, "route_search_result_map") { UIRouteSearchResultMap() }
            mini.route(
                UIMainActivity::class.java,
                "route_search_result_map_old"
            ) { UIRouteSearchResultMapOld() }
            mini.route(UIMainActivity::class.java, "near_bus") { UINearBus() }
            mini.route(UIMainActivity::class.java, "near_search") { UINearSearch() }
            mini.route(UIMainActivity::class.java, "near_search_place") { UINearSearchPlace() }
            mini.route(UIMainActivity::class.java, "near_search_result") { UINearSearchResult() }
            mini.route(UIMainActivity::class.java, "walk_path") { UIWalkPath() }
            mini.route(UIMainActivity::class.java, "ride_alarm") { UIRideAlarm() }
            mini.route(UIMainActivity::class.java, "ride_alarm_station") { UIRideAlarmStation() }
            mini.route(UIMainActivity::class.java, "ride_alarm_route") { UIRideAlarmRoute() }
            mini.route(UIMainActivity::class.java, "ride_alarm_stop") { UIRideAlarmStop() }
            // The region routes are also opened through Mini.router in setRegion and searchRegion,
            // which pass the same factories again to with().
            mini.route(UIMainActivity::class.java, "region_setting") { UIRegionSetting() }
            mini.route(UIMainActivity::class.java, "region_search") { UIRegionSearch() }
        }

        /**
         * Goes back one screen. If the back stack is empty it finishes the hosting activity;
         * otherwise it pops the top entry. Any exception is swallowed, so a missing view model or
         * activity makes the call do nothing.
         */
        @JvmStatic
        @JvmOverloads
        fun back(vm: MiniViewModel?, isImmediate:Boolean = false) {
            try {
                // Each step is null-safe, so a null vm, fragment or activity leaves cnt null.
                val frag = vm?.fragment()
                val act = frag?.lifecycleActivity
                val manager = act?.supportFragmentManager
                val cnt = manager?.backStackEntryCount

                // Only an exact count of 0 finishes the activity; a null count falls to the else
                // branch, where manager is also null and nothing is popped.
                if (cnt == 0) {
                    frag?.lifecycleActivity?.finish()
                } else {
                    var name: String? = null
                    if (manager != null) {
                        val ent = manager.getBackStackEntryAt(manager.backStackEntryCount - 1)
                        name = ent?.name
                    }

                    // popBackStackImmediate runs the pop before returning. popBackStack only
                    // queues it, so the fragment state is unchanged when this method returns.
                    if (isImmediate) {
                        manager?.popBackStackImmediate()
                    } else {
                        manager?.popBackStack()
                    }
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Returns to the main screen by popping every entry above the topmost back-stack entry
         * named "main". If there is no such entry, it pops all of them. The !! throws when the
         * fragment has no activity.
         */
        @JvmStatic
        fun main(vm: MiniViewModel) {
            val manager = vm.fragment().lifecycleActivity?.supportFragmentManager!!

            // Walks from the top index down. popBackStack() is queued rather than run at once, so
            // getBackStackEntryAt(n) still reads the unchanged stack on each pass. For example,
            // with entries [main, search, setting], n starts at 2, two pops are queued, and the
            // loop stops at index 0.
            var n = manager.backStackEntryCount - 1

            // pop entries from the top until the "main" entry is reached
            while (n >= 0) {
                val ent = manager.getBackStackEntryAt(n)
                val name = ent.name

                // The "main" entry itself is kept and is not popped.
                if (name == "main") break

                try {
                    manager.popBackStack()
                } catch (e: Exception) {
                }
                n--
            }
        }

        /**
         * Unlike the other helpers, this one targets menu_container and sets slide animations for
         * enter, exit, pop-enter and pop-exit.
         */
        @JvmStatic
        fun menu(vm: MiniViewModel) {
            vm.routeActivity(MiniType.cover, R.id.menu_container, "menu")
                .animation(R.anim.left_in, R.anim.left_out, R.anim.left_in, R.anim.left_out)
                .with("menu")
        }

        @JvmStatic
        fun mainEdit(vm: MiniViewModel) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "main_edit").with("main_edit")
        }

        @JvmStatic
        fun search(vm: MiniViewModel) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "search").with("search")
        }

        /**
         * Opens the alarm screen from a view model. The item is passed with a mode string and a
         * trailing empty string, while the Activity overloads below pass only the item and the
         * mode.
         */
        @JvmStatic
        fun rideAlarm(vm: MiniViewModel, item: FavoriteAndHistoryItem?) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "ride_alarm")
                .arg(item, "승차", "")
                .with("ride_alarm")
        }

        /**
         * Uses the same route and mode string as the view-model overload, but starts from an
         * activity through Mini.router.
         */
        @JvmStatic
        fun rideAlarm(activity: AppCompatActivity, item: FavoriteAndHistoryItem?) {
            Mini.router(activity, MiniType.cover, R.id.main_container, "ride_alarm")
                .arg(item, "승차")
                .with("ride_alarm")
        }

        /**
         * Same route as rideAlarm, but with a different mode string; the ride_alarm screen tells
         * the two apart by this second argument.
         */
        @JvmStatic
        fun rideAlarmOff(activity: AppCompatActivity, item: FavoriteAndHistoryItem?) {
            Mini.router(activity, MiniType.cover, R.id.main_container, "ride_alarm")
                .arg(item, "하차")
                .with("ride_alarm")
        }

        @JvmStatic
        fun workAlarm(vm: MiniViewModel) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "workalarm").with("workalarm")
        }

        @JvmStatic
        fun setting(vm: MiniViewModel) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "setting").with("setting")
        }

        @JvmStatic
        @JvmOverloads
        fun routeSearch(vm: MiniViewModel, departure: Location? = null, arrival: Location? = null) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "route_search")
                .arg(departure, arrival)
                .with("route_search")
        }

        @JvmStatic
        fun routeSearchPlace(vm: MiniViewModel, type: Int, departure: AutoItem?, arrival: AutoItem?) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "route_search_place")
                .arg(type, departure, arrival)
                .with("route_search_place")
        }

        /**
         * With a null vm, the safe calls skip navigation entirely and no error is raised.
         * nearSearchResult and walkPath below behave the same way.
         */
        @JvmStatic
        fun routeSearchResult(
            vm: MiniViewModel?,
            departure: AutoItem?,
            arrival: AutoItem?,
            result: Result?
        ) {
            vm?.routeActivity(MiniType.cover, R.id.main_container, "route_search_result")
                ?.arg(departure, arrival, result)
                ?.with("route_search_result")
        }

        @JvmStatic
        fun routeSearchResultOld(
            vm: MiniViewModel?,
            departure: AutoItem?,
            arrival: AutoItem?,
            list: List<SearchPathItem.Item>?
        ) {
            vm?.routeActivity(MiniType.cover, R.id.main_container, "route_search_result_old")
                ?.arg(departure, arrival, list)
                ?.with("route_search_result_old")
        }

        @JvmStatic
        fun routeSearchResultDetailOld(
            vm: MiniViewModel,
            departure: AutoItem?,
            arrival: AutoItem?,
            item: SearchPathItem.Item?
        ) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "route_search_result_detail_old")
                .arg(departure, arrival, item)
                .with("route_search_result_detail_old")
        }

        @JvmStatic
        fun routeSearchResultMap(
            vm: MiniViewModel,
            departure: AutoItem?,
            arrival: AutoItem?,
            path: Path
        ) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "route_search_result_map")
                .arg(departure, arrival, path)
                .with("route_search_result_map")
        }

        @JvmStatic
        fun routeSearchResultMapOld(
            vm: MiniViewModel,
            departure: AutoItem?,
            arrival: AutoItem?,
            item: SearchPathItem.Item?
        ) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "route_search_result_map_old")
                .arg(departure, arrival, item)
                .with("route_search_result_map_old")
        }

        @JvmStatic
        fun nearBus(vm: MiniViewModel, location: Location) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "near_bus").arg(location)
                .with("near_bus")
        }

        @JvmStatic
        fun nearSearch(vm: MiniViewModel, stop: BusStopItem?) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "near_search").arg(stop)
                .with("near_search")
        }

        @JvmStatic
        fun nearSearchPlace(vm: MiniViewModel, mapLocation: Location? = null) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "near_search_place").arg(mapLocation)
                .with("near_search_place")
        }

        @JvmStatic
        fun nearSearchResult(vm: MiniViewModel?, keyword: String, mapLocation: Location?) {
            vm?.routeActivity(MiniType.cover, R.id.main_container, "near_search_result")
                ?.arg(keyword, mapLocation)
                ?.with("near_search_result")
        }

        @JvmStatic
        fun walkPath(
            vm: MiniViewModel?,
            start: Location,
            end: Location,
            destinationName: String?
        ) {
            vm?.routeActivity(MiniType.cover, R.id.main_container, "walk_path")
                ?.arg(start, end, destinationName)
                ?.with("walk_path")
        }

        @JvmStatic
        fun workAlarmSetting(vm: MiniViewModel) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "workalarm_setting").with("workalarm_setting")
        }

        /**
         * The list type, which may be null, is forwarded as the screen's only argument.
         */
        @JvmStatic
        fun workAlarmAdd(vm: MiniViewModel, listType: WorkAlarmAdapter.LIST_TYPE?) {
            vm.routeActivity(MiniType.cover, R.id.main_container, "workalarm_add").arg(listType).with("workalarm_add")

        }

        /**
         * Resolves the fragment's activity and casts it to AppCompatActivity. The !! throws if
         * lifecycleActivity is null, for example when the fragment is detached. The other
         * fragment-based helpers below behave the same way.
         */
        @JvmStatic
        fun detailRoute(fragment: Fragment, item: BusRouteItem) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "detail_route")
                .arg(item)
                .with("detail_route") { UIDetailRoute() }
        }

        /**
         * The unchecked cast throws ClassCastException if the activity is not an
         * AppCompatActivity. The two stop ids are passed through as they are and may be null.
         */
        @JvmStatic
        fun detailRoute(activity: Activity, item: BusRouteItem, stopApiId: String?, stopArsId: String?) {
            Mini.router(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_route")
                .arg(item, stopApiId, stopArsId)
                .with("detail_route") { UIDetailRoute() }
        }

        @JvmStatic
        fun detailRouteInfo(
            fragment: Fragment,
            item: BusRouteItem,
            detailItem: BusRouteDetailItem?
        ) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "detail_route_info")
                .arg(item, detailItem)
                .with("detail_route_info") { UIDetailRouteInfo() }
        }

        fun detailStop(activity: Activity, item: BusStopItem) {
            Mini.router(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_stop")
                .arg(item)
                .with("detail_stop") { UIDetailStop() }
        }

        @JvmStatic
        fun detailStop(fragment: Fragment, item: BusStopItem) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "detail_stop")
                .arg(item)
                .with("detail_stop") { UIDetailStop() }
        }

        @JvmStatic
        fun detailStopMap(fragment: Fragment, item: BusStopItem) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "detail_stop_map")
                .arg(item)
                .with("detail_stop_map") { UIDetailStopMap() }
        }

        @JvmStatic
        fun detailRouteMap(fragment: Fragment, item: BusRouteItem, selectedStopId: String?) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "detail_route_map")
                .arg(item, selectedStopId)
                .with("detail_route_map") { UIDetailRouteMap() }
        }

        @JvmStatic
        fun webview(fragment: Fragment, item: WebViewItem) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "webview")
                .arg(item)
                .with("webview") { UIWebView() }
        }

        @JvmStatic
        fun detailRouteWifiPop(fragment: Fragment, item: BusRouteItem) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "detail_route_wifi_pop")
                .arg(item)
                .with("detail_route_wifi_pop") { UIRouteWifiPop() }
        }

        /**
         * Opens the same region_setting route that init registers, but through the fragment's
         * activity rather than a view model.
         */
        @JvmStatic
        fun setRegion(fragment: Fragment) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "region_setting")
                .with("region_setting") { UIRegionSetting() }
        }

        @JvmStatic
        fun searchRegion(fragment: Fragment) {
            val act = fragment.lifecycleActivity as AppCompatActivity?

            Mini.router(act!!, MiniType.cover, R.id.main_container, "region_search")
                .with("region_search") { UIRegionSearch() }
        }

        /**
         * Chooses the target activity from landingURL and urlStr. Title and viewId are always
         * attached, and FLAG_ACTIVITY_NEW_TASK lets the call start from a non-Activity context
         * such as the application.
         */
        @JvmStatic
        fun startT3Page(context: Context, title: String?, urlStr: String, landingURL: String) {
            val intent: Intent

            // A landingURL longer than one character takes priority over urlStr. In that case
            // urlStr only decides isDeepLink, which is true just when urlStr is "1".
            if (landingURL.length > 1) {
                intent = Intent(context, UIWebViewActivity::class.java)
                intent.putExtra("url", landingURL)
                intent.putExtra("isDeepLink", "1" == urlStr)
            } else if ("3" == urlStr || "13" == urlStr) {
                intent = Intent(context, UIContentsActivity::class.java)
                intent.putExtra("type", if ("3" == urlStr) "fun" else "news")
            } else if ("14" == urlStr) {
                intent = Intent(context, UIEventActivity::class.java)
            } else {
                // This is the fallback for any other urlStr. "1" maps to a fixed address; any
                // other value becomes the page query parameter, so urlStr "7" requests page=7.
                intent = Intent(context, UIWebViewActivity::class.java)
                intent.putExtra("url", if (urlStr == "1") "https://gateway.example/" else "http://bus.example:3000/static/bannerweb.html?page=$urlStr")
                intent.putExtra("isDeepLink", false)
            }
            intent.putExtra("title", title)
            intent.putExtra("viewId", urlStr)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Builds a TimetableInfo from detailItem and opens TimetableActivity. A null context
         * returns quietly, but a null detailItem or a null useInternalUrl throws at the !! below.
         */
        @JvmStatic
        fun timetable(context: Context?, detailItem: BusRouteDetailItem?) {
            if (context == null) return

            val info = TimetableInfo()
            if (detailItem!!.useInternalUrl!!) {
                // urlParam is a comma-separated list of timetable keys. If it is null, this branch
                // does nothing: no screen opens and no message is shown.
                val list = detailItem.urlParam?.split(",")?.toTypedArray()
                if (list != null) {
                    for (i in list.indices) {
                        // An "O" entry is blanked before parsing. The blank fails toInt and so
                        // gets type 0, and its file name has no key before the extension.
                        if ("O" == list[i]) {
                            list[i] = ""
                        }

                        val timetable = Timetable()
                        try {
                            // A non-numeric key becomes type 0 instead of aborting the loop.
                            timetable.type = list[i].toInt()
                        } catch (e: NumberFormatException) {
                            timetable.type = 0
                        }
                        timetable.typeText = MyUtils.getWeekText(timetable.type)
                        // The URL is the base url, then the key, then a dot, then timetableType.
                        // For example, url "U/", key "2" and type "png" give "U/2.png".
                        timetable.url = detailItem.url + list[i] + "." + detailItem.timetableType

                        // Types 40 and 41 are dropped. For urlParam "1,O,40", only the entries of
                        // type 1 and type 0 are added.
                        if (timetable.type != 40 && timetable.type != 41) {
                            info.add(timetable)
                        }
                    }

                    // If every entry was filtered out, a toast is shown instead of opening an
                    // empty timetable screen.
                    if (info.list.isNotEmpty()) {
                        val intent = Intent(context, TimetableActivity::class.java)
                        intent.putExtra("timetable", info)
                        context.startActivity(intent)
                    } else {
                        context.toast("배차시간표 정보를 확인할 수 없습니다.")
                    }
                }
            } else {
                // In the external case there is one entry with no type text. An empty urlParam
                // uses url as it is; otherwise the URL is preUrl, a question mark, then urlParam.
                val timetable = Timetable().apply {
                    url =
                        if (detailItem.urlParam == "") detailItem.url else detailItem.preUrl + "?" + detailItem.urlParam
                    typeText = ""
                }
                info.add(timetable)

                val intent = Intent(context, TimetableActivity::class.java)
                intent.putExtra("timetable", info)
                context.startActivity(intent)
            }
        }

        /**
         * With location permission and an enabled provider, work runs at once. With permission but
         * no provider, App.requestLocationSettingEnabled is asked to enable location and is handed
         * work. Without permission, the request uses code 0 and also receives work.
         */
        @JvmStatic
        fun runWithLocationPermission(activity: Activity?, work: Runnable?) {
            if (PermissionManager.hasLocationPermission(activity)) {
                if (App.isLocationProviderEnabled(activity)) {
                    work?.run()
                } else {
                    App.requestLocationSettingEnabled(activity, work)
                }
            } else {
                PermissionManager.requestPermission(activity, 0, work)
            }
        }
    }
}
