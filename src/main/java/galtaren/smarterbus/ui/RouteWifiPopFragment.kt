/*
 * Shows a popup screen for a bus route: onCreateView binds the shared Data instance, a view model
 * and the view model's first parameter, read as a BusRouteItem, into the route_wifi_pop layout.
 * onViewCreated starts a native ad load and launches a coroutine. When the ad loads, the listener
 * adds its view to the binding. The coroutine reads menu banners from the injected config, sends a
 * view log with their joined ids and sets a MenuAdapter over them. Data follows the fragment's
 * pause, resume and destroy-view calls, and the ad listener is removed in onDestroyView.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.talrevia.mapsdk.ed
import com.talrevia.mapsdk.hl0
import com.talrevia.mapsdk.jv
import com.talrevia.mapsdk.lq0
import com.talrevia.mapsdk.o41
import com.talrevia.mapsdk.tb
import com.talrevia.mapsdk.u80
import com.talrevia.mapsdk.ye

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.ui.adapter.MenuAdapter

@AndroidEntryPoint
class RouteWifiPopFragment : u80(), MiniViewModelOwner {

    private var data: Data? = null
    private var viewModel: MiniViewModel? = null
    private lateinit var binding: o41

    /**
     * Filled in by Hilt field injection when the fragment attaches; read later in the
     * onViewCreated coroutine.
     */
    @Inject
    lateinit var appConfigUsecase: tb

    //======================================
    // Life
    //======================================
    init {
        initMiniLifecycle()
    }

    override fun initHeaderSelector(vm: MiniViewModel) {
        vm.setAction("back", jv(vm, 1))
        vm.setAction("menu_close", ViewModelActionHandler(vm, 2))
        vm.setAction("menu_click", lq0(this@RouteWifiPopFragment, 1))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = getContext()?.applicationContext
        // context!! throws if the fragment has no context at this point.
        data = Data.instance(context!!)
        viewModel = createMiniViewModel()
        binding = DataBindingUtil.inflate(inflater, R.layout.route_wifi_pop, container, false)
        binding.f(viewModel)
        binding.d(data)
        // Parameter 0 of the view model is read as a BusRouteItem and may be null.
        binding.e(viewModel?.getParam<BusRouteItem?>(0))
        binding.c.setHasFixedSize(true)
        binding.c.isNestedScrollingEnabled = false

        return binding.root
    }

    override fun onDestroyView() {
        // The ad listener is removed before super.onDestroyView, and data is destroyed after it.
        NativeAdViewFactory.removeListener(adListener)
        super.onDestroyView()

        data?.run {
            destroy()
        }
    }

    override fun onPause() {
        super.onPause()

        data?.run {
            pause()
        }
    }

    override fun onResume() {
        super.onResume()

        data?.run {
            resume()
        }

        activity?.findViewById<FrameLayout>(R.id.adViewContainer)?.apply {
            visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adSdk = "ca-app-pub-0000000000000000/0000000000"
        NativeAdViewFactory.load(context, adSdk, adListener)

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed; a null
        // config or c_3 ends it with no log and no adapter set.
        viewLifecycleOwner.lifecycleScope.launch {
            val menuBanners = appConfigUsecase.a.b()?.c_3
            if (menuBanners == null) {
                return@launch
            }
            val idsText =
                menuBanners.joinToString(separator = ",", prefix = "", postfix = "", transform = ViewLogIdSelector)
            // An empty banner list gives an empty string, so no log is sent, but the adapter is
            // still set below.
            if (!TextUtils.isEmpty(idsText)) {
                RestfulAdapter.create(null, null).sendMenuViewLog(idsText).enqueue(ed())
            }
            withContext(hl0.a) {
                binding.c.adapter = MenuAdapter(viewModel, data, menuBanners)
            }
        }
    }

    /**
     * Held in a property, so the same object is passed to load and later to removeListener.
     */
    private val adListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(nativeAd: ye, view: View) {
            binding.a?.addView(view)
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
