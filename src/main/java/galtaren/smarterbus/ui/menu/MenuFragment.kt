/*
 * Shows the side menu: a header of four shortcuts, a notice footer, a news frame, a native ad slot
 * and a list of banners loaded from app config. setupViews wires the click handlers and
 * setupObservers fills the dynamic parts. readArguments logs the screen view and stores the view
 * model that close actions pass to Router.Navigation.goBack. Mini lifecycle, view model and back
 * stack work goes to MiniFragmentHelper, while the injected data object follows the fragment's
 * pause, resume and view destruction.
 */
package galtaren.smarterbus.ui.menu

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.HiltViewBindingFragment5
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.FavoriteInteractor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.ui.adapter.MenuAdapter
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.EmptyCallback
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.FourContainerBinding
import com.talrevia.mapsdk.LineNewsBinder
import com.talrevia.mapsdk.LineNewsBinding2
import com.talrevia.mapsdk.MainEditFragmentFactory
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.NativeAdData2
import com.talrevia.mapsdk.NativeAdProvider
import com.talrevia.mapsdk.NewInstanceCallable
import com.talrevia.mapsdk.RegionSettingFragmentFactory
import com.talrevia.mapsdk.SettingFragmentFactory
import com.talrevia.mapsdk.WorkAlarmFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.item.WebViewItem
import java.util.concurrent.Callable

@AndroidEntryPoint
class MenuFragment : HiltViewBindingFragment5<LineNewsBinding2>(), MiniViewModelOwner {

    @Inject
    lateinit var data: Data

    @Inject
    lateinit var preferenceUsecase: PreferenceRepositoryWrapper

    @Inject
    lateinit var appConfigUsecase: FavoriteInteractor

    /**
     * Lazy because binding exists only after the view is created, so touching this earlier fails
     * the same way binding would.
     */
    private val headerBinding: FourContainerBinding by lazy { binding.emptyState }
    /**
     * MenuAdapterFactory serves as the lazy initializer, so the adapter is built on first use,
     * when setupViews attaches it to the recycler.
     */
    private val menuAdapter: MenuAdapter by lazy(MenuAdapterFactory(this))

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    /**
     * The JVM getter name is changed so the property does not collide with the getViewModel()
     * override below, and the value stays null until readArguments assigns it.
     */
    @get:JvmName("getMenuViewModel")
    var viewModel: MiniViewModel? = null
    var skipEnterAnimation = false

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    /**
     * Asks the helper for a view model on every call instead of returning the stored property.
     */
    override fun getViewModel(): MiniViewModel {
        return MiniFragmentHelper.createViewModel(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }

    override fun createViewBinding(): LineNewsBinding2 =
        DataBindingUtil.inflate(layoutInflater, R.layout.menu_fragment, null, false)

    override fun setupViews() {
        val binding = this@MenuFragment.binding
        data // throws if not injected yet
        binding.recycler.setHasFixedSize(true)

        // The close, notice, region, commute-alarm bodies are not in the tree; they close the menu
        // and open the G3 screen of the item (edit home and settings as ActionClickListener and
        // SwitchingClickListener do).
        binding.icon.setOnClickListener { Router.Navigation.goBack(viewModel) }
        binding.root.setOnClickListener(NightBusClickListener(this))
        // Opens the notice web view as a cover screen in main_container under the "webview" tag,
        // with the item passed as arguments.
        binding.footer.setOnClickListener {
            val webViewItem = WebViewItem()
            webViewItem.title = "공지사항"
            webViewItem.url = "https://blog.example/category/notice"
            val params = MiniViewModelStore.createParams(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "webview")
            params.setArgs(webViewItem)
            params.routeWithFactory("webview", NewInstanceCallable())
        }

        binding.recycler.adapter = menuAdapter

        // The four header items: primary = commute alarm, secondary = edit home, tertiary = region
        // setting, quaternary = settings (menu_top_layout ids in order).
        headerBinding.apply {
            // Each header action first closes the menu through the stored view model, then opens a
            // cover screen in main_container whose tag matches its route key.
            tertiaryContainer.setOnClickListener {
                Router.Navigation.goBack(viewModel)
                getViewModel().createScreen(MiniType.cover, R.id.main_container, "region_setting")
                    .routeWithFactory("region_setting", RegionSettingFragmentFactory())
            }
            secondaryContainer.setOnClickListener {
                Router.Navigation.goBack(viewModel)
                getViewModel().createScreen(MiniType.cover, R.id.main_container, "main_edit")
                    .routeWithFactory("main_edit", MainEditFragmentFactory())
            }
            primaryContainer.setOnClickListener {
                Router.Navigation.goBack(viewModel)
                getViewModel().createScreen(MiniType.cover, R.id.main_container, "workalarm")
                    .routeWithFactory("workalarm", Callable { WorkAlarmFragment() })
            }
            quaternaryContainer.setOnClickListener {
                Router.Navigation.goBack(viewModel)
                getViewModel().createScreen(MiniType.cover, R.id.main_container, "setting")
                    .routeWithFactory("setting", SettingFragmentFactory())
            }
        }
    }

    override fun setupObservers() {
        // The frame is hidden unless the line news service is exposed for key "0", and binding
        // still runs either way.
        if (LineNewsBinder.isServiceExposed(activity, "0")) {
            binding.frame.visibility = View.VISIBLE
        } else {
            binding.frame.visibility = View.GONE
        }

        LineNewsBinder().bind(activity, "0", binding.frame, binding.lineNews)

        // Results arrive on adListener below, which shows or hides bodyLayout.
        NativeAdProvider.loadAd(requireContext(), adListener)

        viewLifecycleOwner.lifecycleScope.launch {
            val nightBusClicked = preferenceUsecase.repository.dataSource.readBoolean("NIGHT_BUS_CLICKED")
            withContext(Dispatchers.Main) {
                // The divider is shown while the NIGHT_BUS_CLICKED flag reads false and hidden
                // once it reads true.
                binding.divider.visibility = if (!nightBusClicked) View.VISIBLE else View.GONE
            }
        }

        // 메뉴 배너를 API로부터 가져와 구성
        viewLifecycleOwner.lifecycleScope.launch {
            // With no config or no menuBanners the coroutine ends here, so the adapter and the
            // view count stay untouched.
            val menuBanners =
                appConfigUsecase.repository.getAppConfig()?.menuBanners ?: return@launch
            // The banner ids joined with commas, e.g. "3,7,9"; an empty list yields an empty
            // string, so no request is sent.
            val menuIds = menuBanners.joinToString(",") { it.id }
            if (!TextUtils.isEmpty(menuIds)) {
                // The request is not awaited, and EmptyCallback discards the response.
                ApiFactory.createApi().recordView(menuIds).enqueue(EmptyCallback())
            }
            withContext(Dispatchers.Main) {
                // The banners are listed whatever happens to the view record request, because that
                // call is independent.
                menuAdapter.setList(menuBanners)
            }
        }
    }

    override fun readArguments() {
        val simpleName = MenuFragment::class.java.simpleName
        val analytics = AnalyticsLogger.analytics
        // Without an analytics instance no screen_view is sent, but the view model is still
        // assigned.
        if (analytics != null) {
            val bundle = Bundle()
            bundle.putString("screen_name", "메인-메뉴")
            bundle.putString("screen_class", simpleName)
            analytics.logEvent("screen_view", bundle)
        }
        // This must run before any header or close click, since goBack receives this property.
        viewModel = MiniFragmentHelper.createViewModel(this)
    }

    override fun attachViewModel(model: MiniViewModel) {
        // ignore
    }

    override fun initialize(manager: FragmentManager, args: Array<out Any>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    /**
     * Runs in the activity's scope: the menu closes right after this call, and a write in the
     * menu view's scope was cancelled with it (the "new" mark then stayed).
     */
    fun updateNightBusClickedPreference() {
        requireActivity().lifecycleScope.launch {
            preferenceUsecase.deletePreference("NIGHT_BUS_CLICKED")
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only exits are affected: with skipEnterAnimation set, the menu leaves with a zero-length
        // translation instead of the transition's animation.
        if (!enter && skipEnterAnimation) {
            return TranslateAnimation(0f, 0f, 0f, 0f).apply { duration = 0 }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        // The listener is detached before the view goes away because its callbacks write to
        // binding.
        NativeAdViewFactory.removeListener(adListener)
        super.onDestroyView()
        // data is destroyed after super, so it lives as long as the fragment's view.
        data.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are passed on to data after the fragment's own handling.
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        data.resume()
    }

    private val adListener = object : NativeAdViewFactory.Listener {

        override fun onFailure() {
            binding.bodyLayout.isVisible = false
        }

        override fun onSuccess(nativeAd: NativeAdData2, view: View) {
            // A late result that arrives after the fragment has left its host is dropped.
            if (!isAdded) return
            binding.bodyLayout.isVisible = true
            // The overlay is cleared first, so only the latest ad view stays inside it.
            binding.overlay.removeAllViews()
            binding.overlay.addView(view)
        }
    }
}
