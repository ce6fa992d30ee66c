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
import com.talrevia.mapsdk.c43
import com.talrevia.mapsdk.c72
import com.talrevia.mapsdk.d43
import com.talrevia.mapsdk.e43
import com.talrevia.mapsdk.f00
import com.talrevia.mapsdk.f43
import com.talrevia.mapsdk.g43
import com.talrevia.mapsdk.h43
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.i00
import com.talrevia.mapsdk.i43
import com.talrevia.mapsdk.HiltViewBindingFragment5
import com.talrevia.mapsdk.n43
import com.talrevia.mapsdk.qm2
import com.talrevia.mapsdk.PreferenceRepositoryWrapper
import com.talrevia.mapsdk.w7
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

@AndroidEntryPoint
class MenuFragment : HiltViewBindingFragment5<i43>(), MiniViewModelOwner {

    @Inject
    lateinit var data: Data

    @Inject
    lateinit var preferenceUsecase: PreferenceRepositoryWrapper

    @Inject
    lateinit var appConfigUsecase: FavoriteInteractor

    private val headerBinding: n43 by lazy(c43(this))
    private val menuAdapter: MenuAdapter by lazy(MenuAdapterFactory(this))

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    var viewModel: MiniViewModel? = null
    var skipEnterAnimation = false

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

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

    override fun createViewBinding() = i43.inflate(layoutInflater)

    override fun setupViews() {
        val binding = this@MenuFragment.binding
        data // throws if not injected yet
        binding.d0.setHasFixedSize(true)

        binding.Z.setOnClickListener(d43(this))
        binding.h0.setOnClickListener(NightBusClickListener(this))
        binding.i0.setOnClickListener(e43(this, 0))

        binding.d0.adapter = menuAdapter

        headerBinding.apply {
            b0.setOnClickListener(f43(this@MenuFragment, 0))
            a0.setOnClickListener(g43(this@MenuFragment, 0))
            Z.setOnClickListener(f00(this@MenuFragment, 2))
            c0.setOnClickListener(c72(this@MenuFragment, 1))
        }
    }

    override fun setupObservers() {
        if (qm2.a(activity, "0")) {
            binding.b0.visibility = View.VISIBLE
        } else {
            binding.b0.visibility = View.GONE
        }

        qm2().b(activity, "0", binding.b0, binding.a0)

        w7.a(requireContext(), adListener)

        // These coroutines run in the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val nightBusClicked = preferenceUsecase.repository.dataSource.readBoolean("NIGHT_BUS_CLICKED")
            withContext(Dispatchers.Main) {
                // The indicator stays visible until the NIGHT_BUS_CLICKED flag has been stored.
                binding.g0.visibility = if (!nightBusClicked) View.VISIBLE else View.GONE
            }
        }

        // 메뉴 배너를 API로부터 가져와 구성
        viewLifecycleOwner.lifecycleScope.launch {
            // A null config or null banner list leaves the adapter with its current items.
            val menuBanners =
                appConfigUsecase.repository.getAppConfig()?.menuBanners ?: return@launch
            // Each banner is mapped by h43 and the results joined with commas, e.g. three banners
            // mapping to "3", "7" and "9" give "3,7,9"; an empty list yields an empty string, so
            // no request is sent.
            val menuIds = menuBanners.joinToString(",", transform = h43())
            if (!TextUtils.isEmpty(menuIds)) {
                ApiFactory.createApi().recordView(menuIds).enqueue(EmptyCallback())
            }
            withContext(Dispatchers.Main) {
                menuAdapter.setList(menuBanners)
            }
        }
    }

    override fun readArguments() {
        val simpleName = MenuFragment::class.java.simpleName
        val analytics = AnalyticsLogger.analytics
        // The screen_view event is logged only when an analytics instance is available.
        if (analytics != null) {
            val bundle = Bundle()
            bundle.putString("screen_name", "메인-메뉴")
            bundle.putString("screen_class", simpleName)
            analytics.logEvent("screen_view", bundle)
        }
        viewModel = MiniFragmentHelper.createViewModel(this)
    }

    override fun attachViewModel(model: MiniViewModel) {
        // ignore
    }

    override fun initialize(manager: FragmentManager, os: Array<out Any>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, os)
    }

    override fun isResumable(): Boolean {
        return MiniFragmentHelper.isCoverType(this)
    }

    /**
     * viewLifecycleOwner throws when no view exists, so this must be called between view creation
     * and destruction.
     */
    fun updateNightBusClickedPreference() {
        viewLifecycleOwner.lifecycleScope.launch {
            preferenceUsecase.deletePreference("NIGHT_BUS_CLICKED")
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only the exit transition is affected: a zero-offset, zero-duration animation makes the
        // fragment vanish at once instead of running the default transition.
        if (!enter && skipEnterAnimation) {
            return TranslateAnimation(0f, 0f, 0f, 0f).apply { duration = 0 }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * The ad listener is removed before the view is torn down, so a late ad result is not
     * delivered to a destroyed binding.
     */
    override fun onDestroyView() {
        NativeAdViewFactory.removeListener(adListener)
        super.onDestroyView()
        data.destroy()
    }

    override fun onPause() {
        super.onPause()
        data.pause()
    }

    override fun onResume() {
        super.onResume()
        data.resume()
    }

    private val adListener = object : NativeAdViewFactory.Listener {

        override fun onFailure() {
            binding.f0.isVisible = false
        }

        override fun onSuccess(nativeAd: i00, view: View) {
            // Results arriving after the fragment is detached are dropped.
            if (!isAdded) return
            binding.f0.isVisible = true
            binding.e0.removeAllViews()
            binding.e0.addView(view)
        }
    }
}
