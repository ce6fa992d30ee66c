package galtaren.smarterbus

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.SearchFragmentFactory
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.data.Timetable
import galtaren.smarterbus.data.TimetableInfo
import galtaren.smarterbus.data.item.BusRouteDetailItem
import galtaren.smarterbus.managers.IntentHelper
import galtaren.smarterbus.ui.content.ContentType
import galtaren.smarterbus.ui.content.ContentsActivity
import galtaren.smarterbus.ui.event.EventActivity
import galtaren.smarterbus.ui.timetable.TimetableActivity
import galtaren.smarterbus.ui.web.WebViewActivity
import galtaren.smarterbus.utils.MyUtils
import galtaren.smarterbus.utils.toast
import kotlinx.coroutines.CoroutineScope

/**
 * The running program's router (G3), written from its callers: `Router.Navigation.*` from Java and
 * Kotlin, `Router.navigation.*` from Kotlin. Screens go through the Mini router
 * (MiniViewModelStore.createParams + route/routeWithFactory). The older G1 router in Router.kt,
 * which registers the UI* screens, is not part of the build.
 */
class Router {
    companion object {
        @JvmStatic
        val navigation: Navigation
            get() = Navigation
    }

    object Navigation {
        /**
         * Closes the current screen: with an empty back stack the activity finishes, otherwise the
         * top entry is popped. Failures (detached fragment, null vm) are ignored.
         */
        @JvmStatic
        fun goBack(vm: MiniViewModel?) {
            try {
                val activity = vm?.currentFragment?.activity
                val manager = activity?.supportFragmentManager ?: return
                if (manager.backStackEntryCount == 0) {
                    activity.finish()
                } else {
                    manager.popBackStack()
                }
            } catch (e: Exception) {
            }
        }

        /**
         * Opens the search screen over main_container; its arguments are the keyword (empty when
         * null) and the search mode.
         */
        @JvmStatic
        @JvmOverloads
        fun showSearch(vm: MiniViewModel, keyword: String? = null, searchMode: Boolean = false) {
            val activity = vm.currentFragment?.activity as? AppCompatActivity ?: return
            MiniViewModelStore.createParams(activity, MiniType.cover, R.id.main_container, "search").apply {
                setArgs(keyword, searchMode)
                routeWithFactory("search", SearchFragmentFactory())
            }
        }

        /**
         * Acts on a banner or menu tap by its type: T1 opens the URL with ACTION_VIEW, T2 opens the
         * app named by the URL (or its store page), T3 opens an in-app page (startT3Page). Any other
         * type does nothing.
         */
        @JvmStatic
        fun handleBannerClick(
            fragment: Fragment,
            scope: CoroutineScope,
            activity: FragmentActivity,
            name: String?,
            url: String?,
            type: String?,
            landingUrl: String?
        ) {
            when (type) {
                "T1" -> activity.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
                "T2" -> IntentHelper.startActivityOrMarket(activity, url ?: "", name ?: "")
                "T3" -> startT3Page(activity, name, url ?: "", landingUrl ?: "")
            }
        }

        /**
         * A landingURL longer than one character opens in the web view. Otherwise "3" and "13" open
         * contents (fun or news), "14" opens events, "1" the gateway page and any other id the
         * banner page for that id.
         */
        @JvmStatic
        fun startT3Page(context: Context, title: String?, urlStr: String, landingURL: String) {
            when {
                landingURL.length > 1 -> WebViewActivity.start(context, landingURL, title, urlStr)
                "3" == urlStr || "13" == urlStr -> {
                    val intent = Intent(context, ContentsActivity::class.java)
                    intent.putExtra("PARAM_TYPE", if ("3" == urlStr) ContentType.FUN else ContentType.NEWS)
                    intent.putExtra("PARAM_TITLE", title)
                    intent.putExtra("PARAM_VIEW_ID", urlStr)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                "14" == urlStr -> {
                    val intent = Intent(context, EventActivity::class.java)
                    intent.putExtra("title", title)
                    intent.putExtra("viewId", urlStr)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                else -> WebViewActivity.start(
                    context,
                    if (urlStr == "1") "https://gateway.example/" else "http://bus.example:3000/static/bannerweb.html?page=$urlStr",
                    title,
                    urlStr
                )
            }
        }

        /**
         * Builds the timetable list of a route detail and opens the timetable screen (the G1
         * Router.timetable, pointed at ui.timetable.TimetableActivity). A null context returns
         * quietly. A null detailItem or useInternalUrl throws NullPointerException.
         */
        @JvmStatic
        fun openTimetable(context: Context?, detailItem: BusRouteDetailItem?) {
            if (context == null) return

            val info = TimetableInfo()
            if (detailItem!!.useInternalUrl!!) {
                // Each comma-separated code becomes one timetable. Example: url "u/",
                // timetableType "png", urlParam "1,O,40" gives "u/1.png" (type 1) and "u/.png"
                // (type 0); 40 is dropped.
                val list = detailItem.urlParam?.split(",")?.toTypedArray()
                // A null urlParam opens nothing and shows no toast.
                if (list != null) {
                    for (i in list.indices) {
                        // "O" is blanked, so it builds a URL with no code and falls to type 0
                        // below.
                        if ("O" == list[i]) {
                            list[i] = ""
                        }

                        val timetable = Timetable()
                        try {
                            // Any non-numeric code, including "", becomes type 0 instead of
                            // failing the whole list.
                            timetable.type = list[i].toInt()
                        } catch (e: NumberFormatException) {
                            timetable.type = 0
                        }
                        timetable.typeText = MyUtils.getWeekText(timetable.type)
                        timetable.url = detailItem.url + list[i] + "." + detailItem.timetableType

                        // Types 40 and 41 are never shown, though their URLs are built.
                        if (timetable.type != 40 && timetable.type != 41) {
                            info.add(timetable)
                        }
                    }

                    // A toast replaces the screen only when every code was filtered out.
                    if (info.list.isNotEmpty()) {
                        val intent = Intent(context, TimetableActivity::class.java)
                        intent.putExtra("timetable", info)
                        context.startActivity(intent)
                    } else {
                        context.toast("배차시간표 정보를 확인할 수 없습니다.")
                    }
                }
            } else {
                // The external path always yields exactly one entry with an empty typeText, and it
                // opens without an emptiness check.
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
    }
}
