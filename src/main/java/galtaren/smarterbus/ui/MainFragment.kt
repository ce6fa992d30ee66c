/*
 * Drives the main screen: a favorites list, a rolling line-notice strip, event and floating
 * banners from app config, and a ride-alarm icon. isResumable sets data and vm, registers three
 * local broadcast receivers and resets the reload counters. p then starts the banners and notices.
 * refreshFavorites is the central path. It is reached from the first onResume, from a 500 ms
 * delayed post on later resumes, from the database-update receiver and from
 * FavoriteContextMenuRefresh. It picks the adapter, decides between a full reload and a lighter
 * restart, and rebinds the visibility flags. Because vm is lateinit and set only in isResumable,
 * every method that touches vm needs isResumable to have run first.
 */
package galtaren.smarterbus.ui

import android.animation.LayoutTransition
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.b41
import com.talrevia.mapsdk.br1
import com.talrevia.mapsdk.c41
import com.talrevia.mapsdk.d41
import com.talrevia.mapsdk.dj0
import com.talrevia.mapsdk.e41
import com.talrevia.mapsdk.f41
import com.talrevia.mapsdk.fc1
import com.talrevia.mapsdk.g41
import com.talrevia.mapsdk.h41
import com.talrevia.mapsdk.hu1
import com.talrevia.mapsdk.i41
import com.talrevia.mapsdk.j41
import com.talrevia.mapsdk.k41
import com.talrevia.mapsdk.l41
import com.talrevia.mapsdk.m41
import com.talrevia.mapsdk.me
import com.talrevia.mapsdk.nl
import com.talrevia.mapsdk.p41
import com.talrevia.mapsdk.rv1
import com.talrevia.mapsdk.st1
import com.talrevia.mapsdk.tn0
import com.talrevia.mapsdk.uk
import com.talrevia.mapsdk.uv
import com.talrevia.mapsdk.v02
import com.talrevia.mapsdk.x90
import com.talrevia.mapsdk.xk1
import com.talrevia.mapsdk.xm
import com.talrevia.mapsdk.f90
import com.talrevia.mapsdk.hc1
import com.talrevia.mapsdk.n41
import com.talrevia.mapsdk.lh2
import com.talrevia.mapsdk.qm
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.LineNewsDisplayItem
import galtaren.smarterbus.data.item.NoticeItem
import galtaren.smarterbus.data.valid
import galtaren.smarterbus.dialogs.FavoriteContextMenu
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.interfaces.OnSettingChangeListener
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.service.RideOffAlarmService
import galtaren.smarterbus.service.RideOnAlarmService
import galtaren.smarterbus.ui.adapter.CardFavoriteAdapter
import galtaren.smarterbus.ui.adapter.FavoriteAdapter
import galtaren.smarterbus.ui.adapter.ListFavoriteAdapter
import galtaren.smarterbus.ui.util.RouteSearchBinder
import com.talrevia.mapsdk.MiniFragmentHelper

@AndroidEntryPoint
class MainFragment : tn0(), MiniViewModelOwner, OnSettingChangeListener {

    /**
     * Assigned only in isResumable; any vm.put or binding call before that throws, since the
     * property is lateinit.
     */
    lateinit var vm: MiniViewModel

    /**
     * loadNotices fills this lazily while it is null, isResumable replaces it, and onPause pauses
     * it when present.
     */
    var data: Data? = null

    @Inject
    lateinit var appConfigUsecase: me

    @Inject
    lateinit var preferenceUsecase: xk1

    @Inject
    lateinit var settingUsecase: SettingUsecase

    /**
     * Built on each access for the current view's list, which needs an attached activity and vm to
     * be set. The data passed here is the value at that moment; later reassignments are not seen.
     */
    val cardFavoriteAdapter
        get() = CardFavoriteAdapter(requireActivity(), vm, data, (n() as dj0).f)

    /**
     * A new adapter on every access, like cardFavoriteAdapter; refreshFavorites reads one of the
     * two only when the region type or divide setting changes.
     */
    val listFavoriteAdapter
        get() = ListFavoriteAdapter(requireActivity(), vm, data, (n() as dj0).f)

    /**
     * Built once on first access and then reused, unlike the two adapter getters above.
     */
    val routeSearchBinder by lazy {
        RouteSearchBinder(this, preferenceUsecase, settingUsecase)
    }

    /**
     * Lazy so requireActivity runs only once the fragment is attached; the first callback passed
     * updates the ride alarm icon and the second is empty.
     */
    val rideOnAlarmEventHelper by lazy {
        hu1(requireActivity(), { updateRideAlarmIcon(this) }, { })
    }

    val rideOffAlarmEventHelper by lazy {
        st1(requireActivity(), { updateRideAlarmIcon(this) }, { })
    }

    /**
     * Dismisses a showing favorite context popup before the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        favoriteContextMenu?.run {
            if (popup?.isShowing == true) popup?.dismiss()
        }

        xm.b()

        // requireActivity throws when detached, so unregistering is attempted only while a context
        // exists.
        if (context != null) {
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(regionChangedReceiver)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(dbUpdateCompleteReceiver)
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(arrivalTextColorReceiver)
        }
    }

    /**
     * Undoes what onResume starts: the ride-on helper's receiver and binding, the ride-off helper,
     * the popup, the pending delayed refresh and the data.
     */
    override fun onPause() {
        super.onPause()
        val rideOnHelper = rideOnAlarmEventHelper
        LocalBroadcastManager.getInstance(rideOnHelper.a).unregisterReceiver(rideOnHelper.e)
        // unbindService is called only while d is true, and d is reset to false so a repeated
        // pause skips it.
        if (rideOnHelper.d) {
            rideOnHelper.a.unbindService(rideOnHelper.f)
            rideOnHelper.d = false
        }
        rideOffAlarmEventHelper.b()
        if (favoriteContextMenu != null) {
            if (favoriteContextMenu!!.popup != null && favoriteContextMenu!!.popup!!.isShowing) favoriteContextMenu!!.popup!!.dismiss()
        }
        // Cancels the 500 ms refresh posted by a later onResume, so it cannot fire after the
        // fragment has paused.
        refreshHandler.removeCallbacks(refreshRunnable)
        if (data != null) data!!.pause()
    }

    /**
     * Bound to the main looper, so the delayed refreshFavorites runs on the thread that may touch
     * views.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())
    private val refreshRunnable = Runnable { refreshFavorites() }

    /**
     * True until the first onResume after isResumable, which sets it back to true so a new view
     * refreshes at once.
     */
    @JvmField
    var firstResume = true
    override fun onResume() {
        super.onResume()

        rideOnAlarmEventHelper.a()
        rideOffAlarmEventHelper.a()

        // Shows the activity's ad container only when the activity has one.
        if (activity != null && activity!!.findViewById<View?>(R.id.adViewContainer) != null) activity!!.findViewById<View>(
                R.id.adViewContainer
        ).visibility = View.VISIBLE

        // The first resume refreshes immediately; later resumes wait 500 ms, and onPause removes
        // that post if the fragment leaves first.
        if (firstResume) {
            firstResume = false
            refreshFavorites()
        } else refreshHandler.postDelayed(refreshRunnable, 500)
        updateRideAlarmIcon(this)

    }

    /**
     * Requests notices for the cities of the user's local items and shows the ones not deleted in
     * the rolling strip; without data it returns before any request.
     */
    fun loadNotices() {
        if (data == null && activity != null) data = Data.instance(requireActivity())
        if (data == null) return
        // City ids are joined with commas, e.g. items in cities 3 and 7 give "3,7".
        val cityIds =
            StringBuilder().append(data!!.bus()?.getLocalItemListOfUser(true)?.joinToString(",") { it.cityId.toString() })

        RestfulAdapter.getService(null, null).getNotices("android", cityIds.toString())
                .enqueue(
                        object : Callback<MutableList<NoticeItem>?> {
                            override fun onResponse(
                                    call: Call<MutableList<NoticeItem>?>,
                                    response: br1<MutableList<NoticeItem>?>
                            ) {
                                val items = response.b

                                // Every later step touches the activity's views or preferences, so
                                // the callback stops once the fragment is detached.
                                if (activity == null) return

                                // A null or empty result leaves the strip unchanged, whereas
                                // onFailure hides it.
                                if (items == null) return

                                if (items.isEmpty()) return

                                val lineNews = ArrayList<LineNewsDisplayItem>()
                                // Notice ids the user deleted; a missing set, or one that is not a
                                // HashSet, gives null and nothing is filtered.
                                val deletedNoticeIds: HashSet<String>? = activity?.let {
                                    PreferenceManager.getDefaultSharedPreferences(it.applicationContext)
                                        .getStringSet("pref_deleted_notice_id", null) as? HashSet<String>
                                }

                                // Collects the ids of the notices shown, comma separated, so they
                                // are sent together to readNotices.
                                val readNoticeId = StringBuilder()
                                for (item in items) {
                                    if (deletedNoticeIds != null && deletedNoticeIds.isNotEmpty() && deletedNoticeIds.contains(
                                                    item.id
                                            )
                                    ) continue
                                    lineNews.add(
                                            LineNewsDisplayItem(
                                                    item.id,
                                                    item.title,
                                                    item.description,
                                                    item.url,
                                                    item.linkType
                                            )
                                    )
                                    // A comma goes before every id but the first, e.g. ids 5 then
                                    // 9 give "5,9".
                                    if (readNoticeId.isNotEmpty()) readNoticeId.append(",")
                                    readNoticeId.append(item.id)
                                }

                                // If every notice was filtered out, the container is hidden;
                                // otherwise the shown ids are sent and the strip restarts with the
                                // new list.
                                if (lineNews.isEmpty()) (n() as dj0).d.visibility = View.GONE
                                else {
                                    if (readNoticeId.isNotEmpty()) RestfulAdapter.getService(null, null)
                                            .readNotices(readNoticeId.toString())
                                            .enqueue(uk())
                                    (n() as dj0).d.visibility = View.VISIBLE
                                    val lineNewsView = (n() as dj0).c
                                    // Cancels any roll already posted on the view before the new
                                    // list starts rolling.
                                    lineNewsView.removeCallbacks(lineNewsView.rollingRunnable)
                                    (n() as dj0).c.setTextList(lineNews)
                                    (n() as dj0).c.startRolling()
                                    (n() as dj0).c.setOnTextClickListener(nl())
                                }
                            }

                            // A failed request hides the notice container.
                            override fun onFailure(
                                    call: Call<MutableList<NoticeItem>?>,
                                    t: Throwable
                            ) {
                                (n() as dj0).d.visibility = View.GONE
                            }
                        }
                )
    }

    /**
     * Chooses the adapter, decides between a full loadList and a lighter restart, then updates the
     * empty-text flags and rebinds at once.
     */
    fun refreshFavorites() {
        // Returns when detached, since requireContext below would throw.
        if (context == null) return

        val regionDivide =
            PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext)
                .getBoolean("pref_main_divide_region", false)

        // regionType is 2 when v02.c returns 1 and is 1 for any other value; 2 selects the card
        // adapter.
        val regionType =
            if (v02.c(context) == 1) 2 else 1

        // lastRegionType starts at -1 and regionType is only 1 or 2, so the first call after
        // isResumable always takes this branch and creates favoriteAdapter; later calls swap
        // adapters only when the type or the divide setting changes.
        if (lastRegionType != regionType || divideRegion != regionDivide) {
            needsFavoriteReload = true
            lastRegionType = regionType
            divideRegion = regionDivide
            favoriteAdapter = if (regionType == 2) cardFavoriteAdapter else listFavoriteAdapter

        }

        val favoriteList = data?.work()?.favoriteList()

        // A null list counts as changed on every call, and the initial -1 makes the first real
        // size differ. E.g. 4 favorites before and 5 now triggers a reload; 4 and 4 with
        // App.favoriteChanged false does not.
        val sizeChanged = favoriteList == null || lastFavoriteCount != favoriteList.size
        val appFlag = App.favoriteChanged
        if (sizeChanged || appFlag) {
            lastFavoriteCount = favoriteList?.size ?: 0
            // Clears the shared flag so this one refresh consumes the change.
            App.favoriteChanged = false
            needsFavoriteReload = true
        }

        // A full reload hands the list and divide setting to the adapter; otherwise the adapter
        // only shows loading and the bus data is paused and resumed.
        if (needsFavoriteReload) {
            needsFavoriteReload = false
            favoriteAdapter.loadList(favoriteList, regionDivide)
        } else {
            favoriteAdapter.setLoading()
            data?.bus()?.pauseAndResume()
        }

        // emptyTextVisibility1 is VISIBLE for a null or empty list and emptyTextVisibility2 for a
        // list with items, so exactly one of them shows.
        vm.put(if (favoriteList != null && favoriteList.size != 0) View.GONE else View.VISIBLE, "emptyTextVisibility1")
        vm.put(if (favoriteList == null || favoriteList.size == 0) View.GONE else View.VISIBLE, "emptyTextVisibility2")
        vm.put(v02.h(context), "useLargeText")
        (n() as dj0).c(vm)
        (n() as dj0).executePendingBindings()
    }

    /**
     * Type 0 checks only the route, 1 only the stop, 2 both with the route first, and any other
     * type returns true unchecked; e.g. a type 2 item with an invalid route returns false before
     * its stop is looked at. Each failure shows a toast when attached.
     */
    fun isFavoriteValid(item: FavoriteAndHistoryItem): Boolean {
        if (item.type == 0 || item.type == 2) {
            val routeItem = item.busRouteItem
            if (!valid(routeItem)) {
                if (activity != null) uv.f(activity!!, R.string.toast_msg_bus_info_changed)
                return false
            }
        }
        if (item.type == 1 || item.type == 2) {
            val stopItem = item.busStopItem
            if (!valid(stopItem)) {
                if (activity != null) uv.f(
                        activity!!,
                        R.string.toast_msg_bus_stop_info_changed
                )
                return false
            }
        }
        return true
    }

    /**
     * On a region change, notices are reloaded for the new city set, and a version check whose
     * result goes to p41 starts when is_latest_version is true or unset.
     */
    val regionChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            loadNotices()

            if (PreferenceManager.getDefaultSharedPreferences(activity!!.applicationContext.applicationContext)
                    .getBoolean(
                        "is_latest_version", true
                    )
            ) RestfulAdapter.getService(null, null).checkVersion("android")
                    .enqueue(p41(this@MainFragment))

        }
    }
    /**
     * Refreshes the favorites after a database update, unless the fragment is detached.
     */
    val dbUpdateCompleteReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (activity == null) return
            if (data != null) data!!.updateFavorite()

            // Setting the shared flag forces refreshFavorites into a full reload even when the
            // favorite count is unchanged.
            App.favoriteChanged = true
            refreshFavorites()
        }
    }
    /**
     * Assigns favoriteAdapter to f again; it reads the lateinit adapter, so a refreshFavorites
     * call must have created it.
     */
    val arrivalTextColorReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (n() as dj0).f.adapter = favoriteAdapter
        }
    }

    /**
     * lastRegionType and divideRegion hold the values the current favoriteAdapter was chosen for;
     * -1 means none has been chosen yet.
     */
    var lastRegionType = -1
    var divideRegion = false
    /**
     * Together with lastFavoriteCount, this decides in refreshFavorites whether loadList runs; -1
     * differs from any real size.
     */
    var needsFavoriteReload = true
    var lastFavoriteCount = -1

    /**
     * Created only in refreshFavorites; refreshBindings and the arrival color receiver read it
     * afterwards.
     */
    lateinit var favoriteAdapter: FavoriteAdapter
    /**
     * Never assigned in this class; onPause and onDestroyView dismiss its popup when it is
     * showing.
     */
    var favoriteContextMenu: FavoriteContextMenu? = null

    /**
     * Rebinds useLargeText and notifies favoriteAdapter that all items changed, so every row
     * redraws with the current value.
     */
    override fun refreshBindings() {
        vm.put(v02.h(context), "useLargeText")
        (n() as dj0).c(vm)
        (n() as dj0).executePendingBindings()
        favoriteAdapter.notifyDataSetChanged()
    }

    override fun provideViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    /**
     * All visibility keys start as GONE, so nothing shows until banners, notices or the first
     * refresh set them.
     */
    override fun bindCommands(vm: MiniViewModel) {
        // One instance is shared by close_notice_banner and, through m41, by close_notice.
        val closeNoticeBanner = g41(vm, DEFAULT_FLAG)
        vm.put(View.GONE, "eventBannerVisible")
        vm.put(View.GONE, "noticeBannerVisible")
        vm.put(View.GONE, "emptyTextVisibility1")
        vm.put(View.GONE, "emptyTextVisibility2")

        vm.addCommand("back", k41(vm))
        vm.addCommand("close_notice_banner", closeNoticeBanner)
        vm.addCommand("open_notice", l41(vm, this))
        vm.addCommand("close_notice", m41(vm, closeNoticeBanner))
        vm.addCommand("open_menu", b41(vm))
        vm.addCommand("open_main_edit", c41(vm, DEFAULT_FLAG))
        vm.addCommand("open_near", OpenNearCommand(vm, this))
        vm.addCommand("open_search", d41(vm, this))
        vm.addCommand("ride_alarm", e41(this))
        vm.addCommand("route_search", f41(this))
        vm.addCommand("reload", h41(vm, DEFAULT_FLAG))
        vm.addCommand("favorite_click", FavoriteClickCommand(vm, this))
        vm.addCommand("open_setting", OpenSettingCommand(vm))
        vm.addCommand("open_ride_alarm", i41(this))
        vm.addCommand("close_line_notice", j41(this))

    }

    /**
     * Inflates fragment_main with no parent and without attaching, returning it typed as dj0.
     */
    override fun m(): ViewBinding =
        DataBindingUtil.inflate<dj0>(layoutInflater, R.layout.fragment_main, null, false)

    /**
     * Reads app config in the view's lifecycle scope, so the work is cancelled with the view; view
     * changes run on Main.
     */
    private fun addEventBannerFragment() {
        viewLifecycleOwner.lifecycleScope.launch {
            val config = appConfigUsecase.a.b() as qm?
            val eventBanners = config?.b ?: return@launch

            withContext(Dispatchers.Main) {
                // size / 2 is integer division, so 0 or 1 items give GONE and 2 or more give
                // VISIBLE.
                if (eventBanners.size / 2 > 0) vm.put(View.VISIBLE, "eventBannerVisible")
                else vm.put(View.GONE, "eventBannerVisible")
                (n() as dj0).c(vm)
                (n() as dj0).executePendingBindings()

                // After hiding, it stops, so no banner fragment is placed for fewer than two
                // items.
                if (eventBanners.size / 2 <= 0) return@withContext

                // builds the replace transaction for the event banner inside the view model's fragment
                val fragment = vm.fragment
                val hc = hc1()
                hc.a = fc1.b((fragment.activity as AppCompatActivity).applicationContext as Application)
                hc.b = MiniType.replace
                hc.c = fragment.javaClass
                hc.d = fragment.childFragmentManager
                hc.e = R.id.main_event_banner
                hc.f = null
                hc.b(data)
                hc.e("main_event_banner", n41())
            }
        }
    }

    /**
     * Shows the floating banner depending on the stored float_banner_id and, when shown, records
     * its id and link.
     */
    private fun renderFloatingBanner() {
        viewLifecycleOwner.lifecycleScope.launch {
            val config = appConfigUsecase.a.b() as qm?
            val floatingBanner = config?.d ?: return@launch

            // The stored float_banner_id is split on commas; an unset value gives the single
            // element "".
            val ids =
                PreferenceManager.getDefaultSharedPreferences((context as lh2?)!!.applicationContext)
                    .getString("float_banner_id", "")!!
                    .split(",").toTypedArray()

            val viewVisibility: Int

            // Visible when the split gives one element, the first part is empty, or the first part
            // differs from floatingBanner.a. E.g. stored "" or any value without a comma shows it;
            // only a comma-separated value whose first part equals a hides it.
            if (ids.size == 1 || ids[0] == "" || ids[0] != floatingBanner.a) {
                viewVisibility = View.VISIBLE

                v02.b(context)?.putString("float_banner_id", floatingBanner.a)?.commit()

                // Every occurrence of "/bus-notices/" is removed, e.g. "/bus-notices/12" becomes
                // "12".
                val url = floatingBanner.f.replace("/bus-notices/", "")

                v02.b(context)?.putString("float_banner_link", url)?.commit()
            } else viewVisibility = View.GONE

            // Views are touched only on Main; the image is loaded even when the banner is GONE.
            withContext(Dispatchers.Main) {
                vm.put(viewVisibility, "noticeBannerVisible")
                (n() as dj0).c(vm)
                (n() as dj0).executePendingBindings()

                // Glide gets the application context, so the load follows the application
                // lifecycle rather than this fragment's.
                Glide.with(requireContext().applicationContext)
                    .load(floatingBanner.d)
                    .diskCacheStrategy(f90.c)
                    .into((n() as dj0).g)
            }
        }
    }

    /**
     * Resets the reload state so a recreated view takes a new adapter for its list and loads its
     * favorites immediately. The three receivers registered here are removed in onDestroyView.
     */
    override fun isResumable() {
        firstResume = true
        lastRegionType = -1

        data = Data.instance(requireContext())
        // vm must exist before the binding call below and before any refresh or receiver touches
        // it.
        vm = provideViewModel()
        (n() as dj0).c(vm)
        (n() as dj0).f.itemAnimator = null
        (n() as dj0).f.addItemDecoration(
            x90(
                context,
                false,
                false,
                ContextCompat.getDrawable(requireActivity(), R.drawable.bs_main_item3),
                false,
                true
            )
        )
        (n() as dj0).f.setHasFixedSize(true)
        (n() as dj0).b.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        // With lastFavoriteCount at -1, the first refresh calls loadList even if the size equals
        // the previous view's.
        needsFavoriteReload = true
        lastFavoriteCount = -1
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(regionChangedReceiver, IntentFilter("region_changed"))
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(dbUpdateCompleteReceiver, IntentFilter("db_update_complete"))
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(arrivalTextColorReceiver, IntentFilter("arrival_text_color"))

    }

    /**
     * Adds the event banner when pref_banner_info_check is true or unset, then opens region
     * setting and loads notices and the floating banner.
     */
    override fun p() {
        if (PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
                .getBoolean("pref_banner_info_check", true)
        ) addEventBannerFragment()

        var isUserItemsEmpty = false
        // A null list leaves the flag false, so only a list of size 0 opens region setting as a
        // cover over main_container.
        if (data?.bus()?.getLocalItemListOfUser(true)?.size == 0) isUserItemsEmpty = true

        if (isUserItemsEmpty) {
            val hc = fc1.f(
                activity as AppCompatActivity,
                MiniType.cover,
                R.id.main_container,
                "region_setting"
            )
            hc.e("region_setting", rv1(0))

        }
        val pc = fc1.d
        val tc = fc1.b((activity as AppCompatActivity).applicationContext as Application)
        tc.c(true, "MAIN_LOADED")

        loadNotices()
        renderFloatingBanner()

        // A true EVENT_BANNER_VISIBLE reruns addEventBannerFragment. Otherwise the area is hidden
        // and the main_event_banner child is removed, committing with state loss allowed so the
        // call does not throw after state is saved.
        setFragmentResultListener("MAIN_EVENT_BANNER_REQUEST_KEY") { requestKey: String, result: Bundle ->
            if (result.getBoolean("EVENT_BANNER_VISIBLE")) addEventBannerFragment()
            else {
                vm.put(View.GONE, "eventBannerVisible")
                val ft = childFragmentManager.beginTransaction()
                val tempFragment =
                    childFragmentManager.findFragmentByTag("main_event_banner")
                if (tempFragment != null) ft.remove(tempFragment)
                ft.commitAllowingStateLoss()
            }
        }
    }

    override fun bindMiniFragment(fm: FragmentManager, fragments: Array<Any?>) =
            MiniFragmentHelper.setBackStackManager(this, fm, fragments)

    override fun isMiniLoaded(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun setMiniType(miniType: MiniType) = MiniFragmentHelper.setViewType(this, miniType)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() = MiniFragmentHelper.onFragmentCreate(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() = MiniFragmentHelper.onFragmentDestroy(this)

    /**
     * Runs at construction, before any lifecycle event reaches the fragment.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * The icon shows while either alarm service reports running and hides when neither does.
         */
        private fun updateRideAlarmIcon(mf: MainFragment) {
            (mf.n() as dj0).let {
                it.k.visibility = if (RideOnAlarmService.running || RideOffAlarmService.running) View.VISIBLE else View.GONE
            }
        }

    }

}
