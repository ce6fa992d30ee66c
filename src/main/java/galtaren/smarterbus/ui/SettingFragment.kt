/*
 * Runs the settings screen. It fills a view model from shared preferences and a settings
 * repository, attaches a handler to each event key, and shows dialogs for the arrival text color
 * and the place search service. onCreateView loads the Data instance, builds the view model and
 * binding, and registers a local receiver for "db_update_complete" that swaps in a fresh Data;
 * onDestroyView unregisters it and destroys Data. onResume calls refreshSettings, which pushes
 * preference values into the view model and rebinds. Repository reads run in suspend functions
 * that switch to Dispatchers.Main before touching views or dialogs.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.bz
import com.talrevia.mapsdk.d12
import com.talrevia.mapsdk.fc1
import com.talrevia.mapsdk.hk0
import com.talrevia.mapsdk.i12
import com.talrevia.mapsdk.j12
import com.talrevia.mapsdk.k12
import com.talrevia.mapsdk.ko0
import com.talrevia.mapsdk.l12
import com.talrevia.mapsdk.lh2
import com.talrevia.mapsdk.lu
import com.talrevia.mapsdk.m12
import com.talrevia.mapsdk.nb1
import com.talrevia.mapsdk.o12
import com.talrevia.mapsdk.o92
import com.talrevia.mapsdk.ob1
import com.talrevia.mapsdk.sd1
import com.talrevia.mapsdk.tv1
import com.talrevia.mapsdk.uv
import com.talrevia.mapsdk.v02
import com.talrevia.mapsdk.xm

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.domain.pref.entity.RouteSearchService
import galtaren.smarterbus.domain.pref.entity.SmarterMoveDialogType
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.ui.adapter.BusArrivalTextColorAdapter
import com.talrevia.mapsdk.MiniFragmentHelper

@SuppressLint("InflateParams")
@AndroidEntryPoint
class SettingFragment : ko0(), MiniViewModelOwner {
    companion object {
        /**
         * refreshSettings indexes this array by the stored ride-on and ride-off alarm ints, so
         * those preferences must hold 0, 1 or 2; a missing preference reads as 0 and picks the
         * first name.
         */
        val alarmTypeNames: Array<String> = arrayOf("진동", "소리", "소리+진동")
    }

    @Inject
    lateinit var settingUsecase: SettingUsecase

    /**
     * Null until onCreateView, replaced whenever the DB update broadcast arrives, and destroyed in
     * onDestroyView; onResume skips refreshSettings while it is null.
     */
    private var data: Data? = null
    private var viewModel: MiniViewModel? = null
    /**
     * Chooses which update suffix is shown next to the app version; a preference that was never
     * written counts as latest.
     */
    private var isLatestVersion: Boolean = false
    lateinit var binding: hk0

    /**
     * Runs in the constructor, so the helper observes the fragment's lifecycle before any of its
     * lifecycle callbacks fire.
     */
    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    // Reloads the data instance once a DB update has been completed
    private val dbUpdateReceiver = object : BroadcastReceiver() {
        // Replaces data with a fresh instance so later reads see the updated database; when the
        // fragment is detached, activity is null and the broadcast is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (activity != null) {
                data = Data.instance(activity!!.applicationContext)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Loaded before the binding is inflated so that binding.c receives a non-null Data.
        data = Data.instance(requireContext().applicationContext)
        viewModel = MiniFragmentHelper.createViewModel(this)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_setting,
            container,
            false
        )
        binding.e(viewModel)
        binding.c(data)
        isLatestVersion = PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext).getBoolean(
            "is_latest_version", true)

        viewModel?.apply {
            f("설정", "title")
            f("3.5.0", "appVersion")
            // With the default true the first suffix is shown; only a stored false switches to the
            // install prompt.
            val updateText = if(isLatestVersion) " (최신버전 이용 중)" else " - 최신버전 설치하기"
            f(updateText, "appVersionUpdate")
        }
        binding.d(this)
        // Registered on every onCreateView and paired with the unregister in onDestroyView, so
        // each view instance holds exactly one registration.
        val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        val receiverFilter = IntentFilter("db_update_complete")
        localBroadcastManager.registerReceiver(dbUpdateReceiver, receiverFilter)
        return binding.root
    }

    override fun onDestroyView() {
        // requireContext would throw once the fragment is detached, so the unregister is skipped
        // in that case.
        if (context != null) {
            val localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
            localBroadcastManager.unregisterReceiver(dbUpdateReceiver)
        }
        xm.b()

        if (data != null) {
            data!!.destroy()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
    }

    override fun onResume() {
        super.onResume()
        // refreshSettings runs only after onCreateView has set data, because it needs the binding
        // and view model.
        data?.let {
            it.resume()
            refreshSettings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts a RestfulAdapter request with the "android" argument and a callback object built
        // from this fragment.
        RestfulAdapter.b(null, null).p("android")
            .b(o12(this))
        // Launched on the view lifecycle scope, so the coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { renderArrivalTextColor() }

        // API 33 and later only: 0 is View.VISIBLE and 8 is View.GONE, so k is shown when d12.a
        // returns non-null for the NotificationManager. Below API 33 the layout's own visibility
        // stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            binding.k.visibility = if (notificationManager?.let { d12.a(it) } != null) 0 else 8
        }
        // Same rule for view j, using bz.a instead of d12.a.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            binding.j.visibility = if (notificationManager?.let { bz.a(it) } != null) 0 else 8
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun a(fragmentManager: FragmentManager, args: Array<Any>) {
        MiniFragmentHelper.setBackStackManager(this, fragmentManager, args)
    }

    override fun b(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    override fun g(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun i(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    /**
     * Attaches one handler per event key on vm. Each handler is built from vm, this fragment or a
     * fixed 1, which lets handlers call back into public methods here such as the dialog loaders.
     */
    override fun k(vm: MiniViewModel) {
        vm.d("back", i12(vm))
        vm.d("refresh_click", k12(vm, this))
        vm.d("update_app_click", UpdateAppClickHandler(vm, this))
        vm.d("update_db_click", l12(this))
        vm.d("ride_on_alarm_setting", m12(vm, this))
        vm.d("ride_off_alarm_setting", nb1(vm, this))
        vm.d("route_sort_click", ob1(vm, 1))
        vm.d("arrival_text_color", ArrivalTextColorHandler(vm, this))
        vm.d("place_search_service", PlaceSearchServiceHandler(vm, 1))
        vm.d("useLargeText", sd1(vm, this))
        vm.d("useUpdatePopup", j12(vm, this))
        vm.d("setting_click", SettingClickHandler(vm, this))
    }

    /**
     * Wraps the title, URL and navigation bar flag in a WebViewItem and opens it as a cover in
     * main_container tagged "webview". The activity cast throws when the fragment is detached or
     * its activity is not an AppCompatActivity.
     */
    fun showWebView(title: String, url: String, showNaviBar: Boolean) {
        val webviewItem = WebViewItem()
        webviewItem.title = title
        webviewItem.url = url
        webviewItem.showNaviBar = showNaviBar
        val coverHolder = fc1.f(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "webview")
        coverHolder.b(webviewItem)
        coverHolder.e("webview", tv1(0))
    }

    /**
     * Returns early while detached. Otherwise it reads the preferences, writes display values into
     * the view model, rebinds, and reloads both repository-backed rows.
     */
    fun refreshSettings() {
        val context = context ?: return
        val refreshSetting = v02.f(context)
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext!!)
        var alarmNumber = sharedPreferences.getInt("pref_setting_ride_on_alarm", 0)
        val rideOffAlarmNumber = PreferenceManager.getDefaultSharedPreferences(context.applicationContext!!).getInt(
            "pref_setting_ride_off_alarm", 0)
        val routeSortWhich = v02.g(context)
        val largeText = v02.h(context)
        val updatePopup = PreferenceManager.getDefaultSharedPreferences(context.applicationContext!!).getBoolean(
            "pref_use_update_popup", true
        )
        viewModel?.apply {
            var refreshSettingNumber = 0

            // Reverse lookup from the stored value to a label index. For example, if
            // refreshSetting equals lu.b[2], the label is lu.a[2]; with no match it stays 0, and
            // with duplicates the last match wins. The loop runs over lu.a's indices, so lu.b
            // needs at least that many entries.
            for (i in lu.a.indices) {
                if (lu.b[i] == refreshSetting) {
                    refreshSettingNumber = i
                }
            }
            f(lu.a[refreshSettingNumber], "refreshSetting")
            f(alarmTypeNames[alarmNumber], "rideOnAlarmSetting")
            f(alarmTypeNames[rideOffAlarmNumber], "rideOffAlarmSetting")
            // routeSortWhich is used directly as an index into lu.c, so it must lie within lu.c's
            // range.
            f(lu.c[routeSortWhich], "routeSortSetting")
            f(largeText, "useLargeText")
            f(updatePopup, "useUpdatePopup")
        }
        binding.e(viewModel)
        // Forces the binding to apply the new values now rather than on the next frame.
        binding.executePendingBindings()
        viewLifecycleOwner.lifecycleScope.launch {
            renderArrivalTextColor()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            renderPlaceSearchService()
        }
    }

    /**
     * Opens a chooser for a feedback mail addressed to R.string.mail. Its body carries device,
     * app, database and favorites details.
     */
    fun sendFeedbackEmail() {
        // Used as the selector for the ACTION_SEND intent, so only apps handling mailto: are
        // offered.
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.mail)))
        val favoriteNamesStringBuilder = StringBuilder()
        try {
            // Builds a comma-separated favorites list, for example items A, B, C become "A, B, C".
            // Any exception while reading is ignored, leaving the list empty or partial while the
            // mail still opens.
            data?.bus()?.getLocalItemListOfUser(true)?.let { localItems ->
                var i = 0
                for (item in localItems) {
                    if (++i > 1) {
                        favoriteNamesStringBuilder.append(", ")
                    }
                    favoriteNamesStringBuilder.append(item.koName)
                }
            }
        } catch (ignore: Exception) {
        }

        try {
            // The version code comes from longVersionCode on API 28 and later (truncated by toInt)
            // and from versionCode below that. A null package info gives 0, a null context gives
            // "", a missing version name gives "", and a missing DB version gives "Unknown".
            @Suppress("DEPRECATION") val mailBody = o92.b(R.string.settings_email_text,
                Build.MODEL,
                (context?.let { uv.c(it as lh2) }?.versionName ?: ""),
                context?.let { packageContext ->
                    (if (Build.VERSION.SDK_INT >= 28) uv.c(packageContext as lh2)?.longVersionCode?.toInt() else
                        uv.c(packageContext as lh2)?.versionCode) ?: 0
                } ?: "",
                data?.bus()?.dbVersion ?: "Unknown",
                Build.VERSION.SDK_INT,
                favoriteNamesStringBuilder)
            intent.putExtra(Intent.EXTRA_TEXT, mailBody)
            intent.selector = selectorIntent
            // Nothing is started while detached. A missing package or a device without any mail
            // app is swallowed, so the tap then has no visible effect.
            activity?.let {
                it.startActivity(Intent.createChooser(intent, "메일 보내기"))
            }
        } catch (ignore: PackageManager.NameNotFoundException) {
        } catch (ignore: ActivityNotFoundException) {
        }
    }

    /**
     * Reads the stored color, then switches to Main to show it as a solid drawable in the
     * binding's e view.
     */
    private suspend fun renderArrivalTextColor() {
        val color = settingUsecase.repository.getArrivalTextColor()
        withContext(Dispatchers.Main) {
            binding.e.setImageDrawable(ColorDrawable(color))
        }

    }

    private suspend fun renderPlaceSearchService() {
        val service = settingUsecase.repository.getPlaceSearchService()
        withContext(Dispatchers.Main) {
            binding.h.text = service.toText()
        }
    }

    /**
     * Reads the current color first so the dialog can open with it marked; uiSetting is handed
     * through to the confirm listener.
     */
    suspend fun loadArrivalTextColorDialog(uiSetting: SettingFragment) {
        val color = settingUsecase.repository.getArrivalTextColor()
        withContext(Dispatchers.Main) {
            showArrivalTextColorDialog(color, uiSetting)
        }
    }

    /**
     * Shows a two-column grid of the colors in lu.d, parsed with Color.parseColor, which throws on
     * a malformed string. The confirm button gets a listener holding this fragment, the dialog,
     * the adapter and uiSetting.
     */
    private fun showArrivalTextColorDialog(color: Int, uiSetting: SettingFragment) {
        val recycler = LayoutInflater.from(context).inflate(R.layout.setting_dialog_recycler, null)
        recycler.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = GridLayoutManager(this@SettingFragment.context, 2)
            val colorList = lu.d.map { Color.parseColor(it) }
            val adapter = BusArrivalTextColorAdapter(colorList, color)
            adapter.setHasStableIds(true)
            setAdapter(adapter)
            xm.a("arrivalTextColorDialog")
            xm.c(requireActivity(), "arrivalTextColorDialog").apply {
                h("버스 도착시간 텍스트 색상")
                i(recycler)
                e("취소")
                f("확인").setOnClickListener(
                    ArrivalTextColorConfirmClick(
                        this@SettingFragment,
                        this,
                        adapter,
                        uiSetting
                    )
                )
                setCancelable(true)
                show()
            }
        }
    }

    /**
     * Saves the adapter's current color and broadcasts "arrival_text_color" locally so other
     * screens can react. It then refreshes this screen on Main; requireContext throws if the
     * fragment is detached by then.
     */
    suspend fun applyArrivalTextColor(
        adapter: BusArrivalTextColorAdapter,
        uiSetting: SettingFragment,
    ) {
        settingUsecase.repository.setArrivalTextColor(adapter.getCurrentColor())
        LocalBroadcastManager.getInstance(requireContext())
            .sendBroadcast(Intent("arrival_text_color"))

        withContext(Dispatchers.Main) {
            uiSetting.refreshSettings()
        }
    }

    suspend fun showPlaceServiceSelectDialog() {
        val currentSelectedService = settingUsecase.repository.getPlaceSearchService()
        withContext(Dispatchers.Main) {
            showPlaceServiceDialog(currentSelectedService)
        }
    }

    /**
     * The dialog is built before the rows so each row's click listener can hold it. removeAllViews
     * clears any rows already in the list, then one row is added per RouteSearchService value in
     * declaration order. A row shows as selected when its index equals the current service's
     * ordinal.
     */
    private fun showPlaceServiceDialog(currentSelectedService: RouteSearchService) {
        val layoutInflater = LayoutInflater.from(context)
        val dialogView = layoutInflater.inflate(R.layout.setting_dialog_container, null)
        xm.a("placeSearchService")
        val dialog = xm.c(requireActivity(), "placeSearchService").apply {
            h(this@SettingFragment.getString(R.string.settings_select_place_search))
            i(dialogView)
            e("취소")
            setCancelable(true)
        }

        dialogView.findViewById<LinearLayout>(R.id.listLayout).apply {
            removeAllViews()
            RouteSearchService.values().forEachIndexed { index, item ->
                val view = layoutInflater.inflate(R.layout.setting_dialog_row, null)
                view.findViewById<TextView>(R.id.check_text).text = item.toText()
                view.findViewById<ImageButton>(R.id.check_radio).setImageResource(
                    if (index == currentSelectedService.ordinal)
                        R.drawable.bs_btn_radio_select
                    else
                        R.drawable.bs_btn_radio_normal
                )
                view.setOnClickListener(PlaceServiceItemClick(this@SettingFragment, index, dialog))
                this.addView(view)
            }
        }
        dialog.show()
    }

    /**
     * Converts the int with RouteSearchService.valueOf. Choosing BUS also stores PLACE_SEARCH as
     * the smarter-move explain dialog type before the service is saved. The redraw uses
     * viewLifecycleOwner, which throws if the view no longer exists.
     */
    suspend fun updatePlaceSearchService(type: Int) {
        val service = RouteSearchService.valueOf(type)
        if (service == RouteSearchService.BUS) {
            settingUsecase.repository.setSmarterMoveExplainDialogType(SmarterMoveDialogType.PLACE_SEARCH)
        }
        settingUsecase.repository.setPlaceSearchService(service)
        withContext(Dispatchers.Main) {
            viewLifecycleOwner.lifecycleScope.launch { renderPlaceSearchService() }
        }
    }
}
