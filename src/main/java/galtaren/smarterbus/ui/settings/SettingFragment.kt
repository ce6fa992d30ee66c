package galtaren.smarterbus.ui.settings

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.util.Function
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.talrevia.mapsdk.AlarmDialogFunction
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.ColorPalette
import com.talrevia.mapsdk.CustomAlertDialog
import com.talrevia.mapsdk.HiltSettingFragmentBase
import com.talrevia.mapsdk.LargeTextToggleFunction
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.NewInstanceCallable
import com.talrevia.mapsdk.RideOffAlarmAction
import com.talrevia.mapsdk.RouteSortDialogBuilder
import com.talrevia.mapsdk.SettingBinding
import com.talrevia.mapsdk.SettingMenuFunction
import com.talrevia.mapsdk.SettingVersionCallback
import com.talrevia.mapsdk.SharedPreferencesProvider
import com.talrevia.mapsdk.UpdateDialogFunction
import com.talrevia.mapsdk.UpdatePopupToggle
import com.talrevia.mapsdk.VersionCheckCallback2
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.domain.pref.entity.RouteSearchService
import galtaren.smarterbus.domain.pref.entity.SmarterMoveDialogType
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Settings screen (tag "setting", M:SettingFragmentFactory). The running program names this class in
 * its Hilt graph; its body is the 3.5.0 ui/SettingFragment.kt joined with the 3.7.2 pieces that
 * remain (the helpers in ui/settings and the M: callbacks registered in attachViewModel).
 */
@AndroidEntryPoint
class SettingFragment : HiltSettingFragmentBase(), MiniViewModelOwner {
    companion object {
        /**
         * Indexed directly by the stored ride-on and ride-off alarm prefs, so those values must
         * stay within 0..2.
         */
        @JvmField
        val alarmTypeNames: Array<String> = arrayOf("진동", "소리", "소리+진동")
    }

    @Inject
    lateinit var settingUsecase: SettingUsecase

    private var data: Data? = null
    @JvmField
    var viewModel: MiniViewModel? = null

    /** A missing pref counts as the latest version; then "update app" shows no dialog. */
    var isLatestVersion: Boolean = false
    lateinit var binding: SettingBinding

    /** Read by the layout binding (arrow icon of the app name row). */
    val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    // Reloads the data instance once a DB update has been completed
    private val dbUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val activity = activity ?: return
            // Reloads only while attached. Otherwise the old instance is kept until the next
            // view is created.
            data = Data.instance(activity.applicationContext)
        }
    }

    fun currentData(): Data? = data

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Must be set before setData below, which binds this instance into the layout.
        data = Data.instance(requireContext().applicationContext)
        viewModel = MiniFragmentHelper.createViewModel(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.setData(data)
        isLatestVersion = PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext)
            .getBoolean("is_latest_version", true)

        viewModel?.apply {
            putValue("설정", "title")
            putValue("3.7.2", "appVersion")
            val updateText = if (isLatestVersion) " (최신버전 이용 중)" else " - 최신버전 설치하기"
            putValue(updateText, "appVersionUpdate")
        }
        binding.setFragment(this)
        // The included action bar has no binding variables: its title and back are set here.
        binding.toolbarBinding.label.text = viewModel?.values?.get("title") as String?
        binding.toolbarBinding.button.setOnClickListener { viewModel?.invokeCallback("back") }
        // Registered once per view. The matching unregister is in onDestroyView, so recreating the
        // view does not stack receivers.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(dbUpdateReceiver, IntentFilter("db_update_complete"))
        // The binding's own root (its field "root" is another view of the layout).
        return binding.getRoot()
    }

    override fun onDestroyView() {
        if (context != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(dbUpdateReceiver)
        }
        CustomAlertDialog.dismissAll()
        data?.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        data?.pause()
    }

    override fun onResume() {
        super.onResume()
        // refreshSettings runs only once Data exists, which is from onCreateView on.
        data?.let {
            it.resume()
            refreshSettings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The latest update info: shows the data update row when the server has a newer database.
        ApiFactory.createApi().getLatestUpdatePopup("android").enqueue(VersionCheckCallback2(this))
        viewLifecycleOwner.lifecycleScope.launch { renderArrivalTextColor() }
        viewLifecycleOwner.lifecycleScope.launch { observeRefreshInterval() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun initialize(fragmentManager: FragmentManager, arguments: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, fragmentManager, arguments)
    }

    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    /** Binds each event key of the settings layout to its handler. */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.registerCallback("back", Function<Any?, Any?> { Router.Navigation.goBack(vm); null })
        vm.registerCallback("refresh_click", RefreshIntervalSelectHandler(this))
        vm.registerCallback("update_app_click", UpdateDialogFunction(vm, this))
        vm.registerCallback("update_db_click", SettingVersionCallback(this))
        vm.registerCallback("ride_on_alarm_setting", AlarmDialogFunction(vm, this))
        vm.registerCallback("ride_off_alarm_setting", RideOffAlarmAction(vm, this))
        vm.registerCallback("route_sort_click", RouteSortDialogBuilder(vm))
        vm.registerCallback("arrival_text_color", InitViewModelHandler(vm, this))
        vm.registerCallback("place_search_service", PlaceServiceSelectHandler(vm))
        vm.registerCallback("useLargeText", LargeTextToggleFunction(vm, this))
        vm.registerCallback("useUpdatePopup", UpdatePopupToggle(vm, this))
        vm.registerCallback("setting_click", SettingMenuFunction(vm, this))
    }

    /**
     * The activity must be an AppCompatActivity, or the cast below throws. The page opens as the
     * "webview" cover in R.id.main_container.
     */
    fun openWebView(title: String, url: String, showNaviBar: Boolean) {
        val webviewItem = WebViewItem()
        webviewItem.title = title
        webviewItem.url = url
        webviewItem.showNaviBar = showNaviBar
        val router = MiniViewModelStore.createParams(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "webview")
        router.setArgs(webviewItem)
        router.routeWithFactory("webview", NewInstanceCallable())
    }

    /** Shows the stored settings again (after a dialog choice or on resume). */
    fun refreshSettings() {
        // Does nothing when detached, so calls from coroutines that outlive the fragment are
        // harmless.
        val context = context ?: return
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        val alarmNumber = sharedPreferences.getInt("pref_setting_ride_on_alarm", 0)
        val rideOffAlarmNumber = sharedPreferences.getInt("pref_setting_ride_off_alarm", 0)
        // Read as the stop and route lists read it (unset means 1, as in the 3.5.0 body).
        val routeSortWhich = SharedPreferencesProvider.getRouteSort(context)
        val largeText = SharedPreferencesProvider.isLargeFont(context)
        val updatePopup = sharedPreferences.getBoolean("pref_use_update_popup", true)
        viewModel?.apply {
            putValue(alarmTypeNames[alarmNumber], "rideOnAlarmSetting")
            putValue(alarmTypeNames[rideOffAlarmNumber], "rideOffAlarmSetting")
            // The stored sort choice is used directly as an index into the labels.
            putValue(ColorPalette.routeSortLabels[routeSortWhich], "routeSortSetting")
            putValue(largeText, "useLargeText")
            putValue(updatePopup, "useUpdatePopup")
        }
        binding.setViewModel(viewModel)
        // Applies the new values now instead of on the next frame, so the screen does not briefly
        // show old settings.
        binding.executePendingBindings()
        viewLifecycleOwner.lifecycleScope.launch { renderArrivalTextColor() }
        viewLifecycleOwner.lifecycleScope.launch { renderPlaceSearchService() }
    }

    /** Re-renders after the arrival text colour was saved (uiSetting is the fragment to refresh). */
    fun notifyUiSettingChanged(uiSetting: SettingFragment) {
        uiSetting.refreshSettings()
    }

    /** Stores the place search service chosen in the dialog ([type] = RouteSearchService value). */
    suspend fun updatePlaceSearchService(type: Int) {
        val service = RouteSearchService.fromValue(type)
        // Choosing BUS also records PLACE_SEARCH as the SmarterMove explain dialog type, before
        // the service itself is saved.
        if (service == RouteSearchService.BUS) {
            settingUsecase.repository.dataSource.settingPreference.setSmarterMoveExplainDialogType(SmarterMoveDialogType.PLACE_SEARCH)
        }
        settingUsecase.repository.dataSource.settingPreference.setPlaceSearchService(service)
        withContext(Dispatchers.Main) {
            viewLifecycleOwner.lifecycleScope.launch { renderPlaceSearchService() }
        }
    }

    /** Opens a mail app with the feedback address and the device, app and DB versions. */
    fun sendFeedbackEmail() {
        // The ACTION_SENDTO mailto selector limits the chooser to mail apps, while the ACTION_SEND
        // intent carries the address and body.
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.mail)))
        val regionNamesStringBuilder = StringBuilder()
        try {
            // Regions are joined as "A, B, C". If reading them fails, the list is left empty or
            // partial and the mail is still composed.
            data?.bus()?.getLocalItemListOfUser(true)?.let { localItems ->
                var i = 0
                for (item in localItems) {
                    if (++i > 1) {
                        regionNamesStringBuilder.append(", ")
                    }
                    regionNamesStringBuilder.append(item.koName)
                }
            }
        } catch (ignore: Exception) {
        }

        try {
            val context = requireContext()
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            val versionCode = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode.toInt() else packageInfo.versionCode
            val mailBody = getString(
                R.string.settings_email_text,
                Build.MODEL,
                packageInfo.versionName ?: "",
                versionCode,
                data?.bus()?.dbVersion ?: "Unknown",
                Build.VERSION.SDK_INT,
                regionNamesStringBuilder
            )
            intent.putExtra(Intent.EXTRA_TEXT, mailBody)
            intent.selector = selectorIntent
            activity?.startActivity(Intent.createChooser(intent, "메일 보내기"))
        } catch (ignore: PackageManager.NameNotFoundException) {
        } catch (ignore: ActivityNotFoundException) {
        }
    }
}
