/*
 * Runs the app's splash screen. It optionally shows a splash ad, then on a background coroutine
 * fetches app configuration, line news and update info in parallel, each with a three-second
 * limit. It then asks the user about an app update and a server data download before moving on.
 * Results are cached in shared preferences, and a fallback value is written whenever a request
 * fails. The app leaves for the main screen through showMainFragment, either when the view model's
 * shouldDisplaySplashScreen flow emits false or when the startup coroutine throws an exception
 * that reaches the exception handler.
 */
package galtaren.smarterbus.ui.splash

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.belmeto.android.common.util.ext.repeatOnViewLifecycle
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.JsonObject
import com.talrevia.mapsdk.DbUpdateCheck
import com.talrevia.mapsdk.ThrowableLogger
import com.talrevia.mapsdk.VersionInfoBinding
import com.talrevia.mapsdk.SplashAdListener
import com.talrevia.mapsdk.SplashAdParams
import com.talrevia.mapsdk.SplashAdParamsInitializer
import com.talrevia.mapsdk.HiltSplashFragment
import com.talrevia.mapsdk.FrameLayoutBinding
import com.talrevia.mapsdk.BusAppConfigurationsRequest
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.SharedPreferencesProvider
import com.talrevia.mapsdk.FavoriteInteractor
import com.talrevia.mapsdk.DoppelApiUsecase
import dagger.hilt.android.AndroidEntryPoint
import io.adrop.ads.splash.AdropSplashAdView
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.await
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.VersionInfo
import galtaren.smarterbus.dialogs.DataDownloadDialog
import galtaren.smarterbus.interfaces.OnCopyDataChangeListener
import galtaren.smarterbus.managers.IntentHelper
import galtaren.smarterbus.ui.main.MainFragment
import com.talrevia.mapsdk.NoopExceptionHandler
import kotlinx.coroutines.Dispatchers
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.MiniViewModelStore

@AndroidEntryPoint
class SplashFragment : HiltSplashFragment<ViewBinding>(), MiniViewModelOwner
{
    @Inject lateinit var doppelApiUsecase: DoppelApiUsecase
    @Inject lateinit var appConfigUsecase: FavoriteInteractor
    @Inject lateinit var data: Data

    private val viewModel : SplashViewModel by viewModels()

    // Set from argument 0 in readArguments. When false, no ad view is created and adLoaded is set
    // to false at once in setupObservers.
    private var useAdSplash = true
    // Lazy, so the ad parameters are built only on the ad path, first in setupObservers.
    private val adSplashParams: SplashAdParams by lazy(SplashAdParamsInitializer(this))

    // Attached to the startup coroutine, so an exception from fetching or from the dialogs still
    // ends on the main screen: it logs the exception, tries to store the advertising ID, then
    // calls showMainFragment.
    private inner class SplashExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ThrowableLogger.log(exception)
            saveAdvertisingId()
            showMainFragment()
        }
    }

    override fun readArguments() {
        // A missing or null argument falls back to true, which shows the ad splash.
        useAdSplash = MiniFragmentHelper.createViewModel(this).getArgument(0) as Boolean? ?: true // 광고 스플래시 여부 복원
    }

    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    // These lifecycle callbacks are forwarded so MiniFragmentHelper sees this fragment's creation
    // and destruction.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    // Left empty; the fragment's own state comes from the SplashViewModel obtained through
    // viewModels().
    override fun attachViewModel(model: MiniViewModel) {}

    override fun initialize(manager: FragmentManager, args: Array<Any?>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }

    // Passed into the lifecycleScope launch in setupObservers.
    private val exceptionHandler = SplashExceptionHandler()

    override fun onResume() {
        super.onResume()
        // Hides the activity's ad banner container while the splash is shown; the safe calls skip
        // this when there is no activity or no such view.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
    }

    override fun createViewBinding(): ViewBinding = DataBindingUtil.inflate<FrameLayoutBinding>(layoutInflater, R.layout.splash_fragment, null, false)

    override fun setupObservers()
    {
        // Collects while the view is at least CREATED. Each false emission calls showMainFragment,
        // whose MainFragment check keeps repeated emissions from adding a second main screen.
        repeatOnViewLifecycle(Lifecycle.State.CREATED) {
            viewModel.shouldDisplaySplashScreen.collect {
                if (!it) showMainFragment()
            }
        }

        if (!useAdSplash) {
            viewModel.adLoaded.value = false
        }
        else adSplashParams.apply {
            val view = AdropSplashAdView(context, adUnitId)
            container.addView(view)

            // The load start time goes to the listener together with these params.
            val startTime = System.currentTimeMillis()

            view.displayDuration = displayDuration
            view.listener = SplashAdListener(startTime, this)
            view.load()
        }

        // Runs on the IO dispatcher because the network calls, the synchronous preference commits
        // and the advertising ID lookup block.
        lifecycleScope.launch(Dispatchers.IO + exceptionHandler) {
            // 설정, 노선 소식, 버전 정보를 각각 3초 제한으로 받아온다
            val info = runBlocking(EmptyCoroutineContext) {
                // runBlocking returns only after all three children end, so the preference reads
                // below see what they wrote. Its value is its last expression, the async Deferred,
                // and awaiting that gives fetchUpdateInfo's result.
                launch {
                    withTimeout(3000) { fetchAppConfigurations() }
                }
                launch {
                    withTimeout(3000) { fetchLineNews() }
                }
                async {
                    withTimeout(3000) { fetchUpdateInfo() }
                }
            }.await()

            // 1. 클라 업데이트
            val needUpdate = !PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext).getBoolean("is_latest_version", true)
            // needUpdate is true only when fetchUpdateInfo stored false for is_latest_version; a
            // missing key counts as up to date. pref_use_update_popup lets the prompt be turned
            // off and defaults to on.
            val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext)
            val shouldPopup = preferences.getBoolean("pref_use_update_popup", true)

            if (needUpdate && shouldPopup) {
                // The dialog is built on Main, and this coroutine suspends until one of the two
                // buttons resumes it with true or false.
                val updateAccepted = withContext(Dispatchers.Main) { suspendCancellableCoroutine<Boolean> {
                    val context = requireContext()
                    val builder = CommonDialog.Builder(context)
                    builder.customView = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null)
                    builder.negativeText = "나중에"
                    builder.negativeListener = View.OnClickListener { _ -> it.resume(false) }
                    builder.positiveText = "업데이트 하기"
                    builder.positiveColor = Color.RED
                    builder.positiveListener = View.OnClickListener { _ -> it.resume(true) }
                    builder.show()
                }}

                // Accepting opens the store page and finishes the activity; returning here skips
                // the data check, the ad ID and dataLoaded.
                if (updateAccepted) {
                    IntentHelper.goMarket(activity, requireContext().packageName)
                    activity?.finish()
                    return@launch
                }
            }

            // 2. 서버 데이터 업데이트
            if (info != null && DbUpdateCheck.isServerDbNewer(data, info)) {
                // Reached only when update info arrived and DbUpdateCheck reports the server data
                // as newer; the layout binding displays that info.
                val accepted = withContext(Dispatchers.Main) { suspendCancellableCoroutine<Boolean> {
                    val binding = DataBindingUtil.inflate<VersionInfoBinding>(LayoutInflater.from(requireContext()), R.layout.dialog_update_db, null, false)
                    binding?.setVersionInfo(info)

                    val builder = CommonDialog.Builder(requireContext())
                    builder.customView = binding?.root
                    builder.negativeText = "나중에"
                    builder.negativeListener = View.OnClickListener { _ -> it.resume(false) }
                    builder.setPositiveButton("다운로드", View.OnClickListener { _ -> it.resume(true) })
                    builder.show()
                }}

                if (accepted) {
                    // The coroutine resumes only when DataDownloadDialog calls complete() on its
                    // listener, so the steps below wait for the download to finish.
                    withContext(Dispatchers.Main) { suspendCancellableCoroutine<Boolean> {
                        if (info == null) {
                            it.resume(false)
                        } else {
                            DataDownloadDialog(requireActivity(), info, data).also { dialog ->
                                dialog.dataChangeListener = object : OnCopyDataChangeListener {
                                    override fun complete() { it.resume(true) }
                                }
                                dialog.show()
                            }
                        }
                    }}
                }
            }

            // Reached after the data prompt is declined, after a download, or when no prompt was
            // needed.
            saveAdvertisingId()

            viewModel.dataLoaded.value = false
        }
    }

    // On failure it saves a null configuration. That save is launched in the view lifecycle scope
    // with a handler that discards errors, so it does not throw back into the fetch group.
    private suspend fun fetchAppConfigurations() {
        try {
            val res : BusAppConfigurationsGetRes = doppelApiUsecase.repository.dataSource.getBusAppConfigurations(BusAppConfigurationsRequest())
            appConfigUsecase.repository.saveAppConfig(res)
        } catch (e: Exception) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default + NoopExceptionHandler(CoroutineExceptionHandler)) {
                appConfigUsecase.repository.saveAppConfig(null)
            }
        }
    }

    private suspend fun fetchLineNews() {
        try {
            // The whole response object is kept as its JSON string under pref_line_news_name.
            val apiResponse : JsonObject = ApiFactory.createApi().getBusNews().await()

            SharedPreferencesProvider.getEditor(requireContext())?.run {
                putString("pref_line_news_name", apiResponse.toString())
                commit()
            }
        } catch (e: Exception) {
            // Any failure, including a timeout-free network error, stores an empty string in place
            // of the news.
            SharedPreferencesProvider.getEditor(requireContext())?.run {
                putString("pref_line_news_name", "")
                commit()
            }
        }
    }

    // Returns the server's version info and records whether this app is current. A null appVersion
    // or a non-numeric version part throws, and the catch then stores true and returns null, so
    // neither update prompt appears.
    private suspend fun fetchUpdateInfo() : VersionInfo? = try {
        ApiFactory.createApi().getLatestUpdatePopup("android").await().also {
            // For example, a server version of 3.8 makes isVersionOutdated return true, so
            // is_latest_version is stored as false.
            val latest = !isVersionOutdated(it.appVersion!!)
            SharedPreferencesProvider.getEditor(requireContext())?.run {
                putBoolean("is_latest_version", latest)
                commit()
            }
        }
    }
    catch (e: Exception) {
        SharedPreferencesProvider.getEditor(requireContext())?.run {
            putBoolean("is_latest_version", true)
            commit()
        }
        null
    }

    private fun saveAdvertisingId()
    {
        try {
            // Fetched before the network check, so if this lookup throws, nothing is stored.
            val idInfo = AdvertisingIdClient.getAdvertisingIdInfo(requireActivity())

            val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
            val activeNetwork = cm.activeNetwork
            val caps = cm.getNetworkCapabilities(activeNetwork) ?: return

            // Both values are stored only when the active network uses Wi-Fi, cellular or Ethernet
            // transport. If there is no connectivity service or no capabilities, the method
            // returns without storing.
            if(caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {

                SharedPreferencesProvider.getEditor(requireContext())?.run {
                    putBoolean("is_limit_ad_tracking", idInfo.isLimitAdTrackingEnabled)
                    commit()
                }

                SharedPreferencesProvider.getEditor(requireContext())?.run {
                    putString("setting_google_ad_id", idInfo.id)
                    commit()
                }
            }
        } catch (e: Exception) {
            // 광고 ID를 가져오지 못하면 저장하지 않는다
        }
    }

    private fun showMainFragment()
    {
        // Returns when the host is not an AppCompatActivity, for example when the fragment is
        // detached.
        val activity = activity as? AppCompatActivity ?: return
        val fragment = activity.supportFragmentManager?.fragments?.find {
            it?.javaClass == MainFragment::class.java
        }

        // Both the flow collector and the exception handler can call this, so an existing
        // MainFragment stops a second one from being routed.
        if (fragment != null) return

        // Replaces the contents of main_container with the "main" route.
        MiniViewModelStore.createParams(activity, MiniType.replace, R.id.main_container, "main").route("main")
    }

    // 서버의 버전이 현재 앱 버전(3.7.2)보다 높으면 true
    private fun isVersionOutdated(version: String?): Boolean
    {
        // A null or empty server version counts as not newer.
        if (version == null || TextUtils.isEmpty("3.7.2") || TextUtils.isEmpty(version)) return false

        val splits1 = "3.7.2".split(Regex("\\.")).toTypedArray()
        val splits2 = version.split(Regex("\\.")).toTypedArray()

        for (i in 0 until maxOf(splits1.size, splits2.size)) {
            val s1 : Int = try { splits1[i].toInt() }
            catch (e: ArrayIndexOutOfBoundsException) { 0 }
            val s2 : Int = try { splits2[i].toInt() }
            catch (e: ArrayIndexOutOfBoundsException) { 0 }
            if(s1 < s2)
                return true
            if(s1 > s2)
                return false
        }

        return false
    }
}
