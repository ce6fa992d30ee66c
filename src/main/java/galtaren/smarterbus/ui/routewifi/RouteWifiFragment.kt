/*
 * Shows one bus route item and a list of menu banners, and reports banner views and clicks to a
 * remote API. The route item is argument 0 of the view model, and the banners come from the app
 * config. readArguments must set viewModel before setupViews first reads menuAdapterLazy, because
 * the adapter is built with it. setupObservers loads a native ad into firstContainer and fills the
 * banner list from a coroutine tied to the view lifecycle. The resume, pause and destroy-view
 * hooks forward to data and switch the activity's shared ad container.
 */
package galtaren.smarterbus.ui.routewifi

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.talrevia.mapsdk.AnalyticsLogger
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.EmptyCallback
import com.talrevia.mapsdk.FavoriteInteractor
import com.talrevia.mapsdk.HiltViewBindingFragment4
import com.talrevia.mapsdk.MiniFragmentHelper
import com.talrevia.mapsdk.NativeAdData2
import com.talrevia.mapsdk.NativeAdProvider
import com.talrevia.mapsdk.RouteWifiFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.adapter.MenuAdapter

@AndroidEntryPoint
class RouteWifiFragment : HiltViewBindingFragment4<RouteWifiFragmentBinding>(),
    MiniViewModelOwner {
    private lateinit var viewModel: MiniViewModel

    @Inject
    lateinit var appConfigUseCase: FavoriteInteractor

    @Inject
    lateinit var data: Data

    /**
     * Built on first access. Each click logs an analytics event, records the click and then routes
     * the banner. Any exception ends the chain where it was thrown, so a click can be recorded
     * even when navigation fails.
     */
    private val menuAdapterLazy: Lazy<MenuAdapter> = lazy {
        MenuAdapter(viewModel, data) { menu ->
            try {
                AnalyticsLogger.logEvent("Setup", menu.name)
                ApiFactory.createApi().recordClick(menu.id).enqueue(EmptyCallback())
                Router.Navigation.handleBannerClick(
                    this,
                    viewLifecycleOwner.lifecycleScope,
                    requireActivity(),
                    menu.name,
                    menu.actionString,
                    menu.type.value,
                    menu.t3LandingUrl
                )
            } catch (e: Exception) {
                // a failed banner action is ignored
            }
        }
    }


    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        MiniFragmentHelper.onFragmentCreate(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        MiniFragmentHelper.onFragmentDestroy(this)
    }


    override fun createViewBinding(): RouteWifiFragmentBinding =
        RouteWifiFragmentBinding.inflate(layoutInflater)

    override fun setupViews() {
        binding.apply {
            // A missing argument gives a null route item. An argument of another type throws
            // ClassCastException.
            routeItem = viewModel.getArgument(0) as BusRouteItem?

            routeList.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = menuAdapterLazy.value
            }


            iconView.setOnClickListener {
            }
        }
    }

    override fun setupObservers() {
        val context = requireContext()

        NativeAdProvider.loadAd(context, adListener)

        viewLifecycleOwner.lifecycleScope.launch {
            val config = appConfigUseCase.repository.getAppConfig()
            // A null config or null banner list ends the coroutine here. Then no views are
            // reported and the list keeps its current contents.
            val banners = config?.menuBanners ?: return@launch

            // Ids "A" and "B" give "A,B"; an empty list gives "", which skips the report.
            val joinedCodes = banners.joinToString(separator = ",") { it.id }

            if (!TextUtils.isEmpty(joinedCodes)) {
                ApiFactory.createApi().recordView(joinedCodes).enqueue(EmptyCallback())
            }

            // Hands the banners to the adapter on the main thread.
            withContext(Dispatchers.Main) {
                menuAdapterLazy.value.setList(banners)
            }
        }
    }

    override fun initialize(manager: FragmentManager, args: Array<Any>?) {
        MiniFragmentHelper.setBackStackManager(this, manager, args)
    }

    override fun readArguments() {
        viewModel = MiniFragmentHelper.createViewModel(this)
    }

    /**
     * The fragment counts as resumable only when the helper reports a cover type.
     */
    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    override fun attachViewModel(viewModel: MiniViewModel) {}

    private val adListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(nativeAd: NativeAdData2, view: View) {
            // Skips an ad result that arrives after the fragment is no longer added, so binding is
            // not touched.
            if (!isAdded) return
            binding.firstContainer.apply {
                // Clears any earlier ad so the container holds at most one view.
                removeAllViews()
                addView(view)
            }
        }

        override fun onFailure() {}
    }

    override fun onDestroyView() {
        // Detaches the ad listener before the view goes away, then releases data after the base
        // teardown.
        NativeAdViewFactory.removeListener(adListener)
        super.onDestroyView()
        data.destroy()
    }


    override fun onResume() {
        super.onResume()
        data.resume()
        // Hides the activity's own ad container while this fragment is resumed, because this
        // fragment shows its own ad. onPause makes it visible again, so the two calls must stay
        // paired.
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        data.pause()
        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.visibility = View.VISIBLE
    }
}
