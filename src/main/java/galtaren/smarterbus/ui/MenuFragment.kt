/*
 * Builds the menu screen. onCreateView inflates the fragment_menu binding, attaches the view model
 * and the shared Data instance, and sets up an ad slot. onViewCreated then starts a native ad load
 * and two coroutines tied to the view lifecycle. One coroutine reads the NIGHT_BUS_CLICKED
 * preference to set the visibility of binding.f. The other reads the app config's menu list,
 * reports the joined menu ids and installs a MenuAdapter. Lifecycle callbacks forward pause,
 * resume and destroy to the Data instance.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory
import com.talrevia.mapsdk.bp0
import com.talrevia.mapsdk.do0
import com.talrevia.mapsdk.eo0
import com.talrevia.mapsdk.fo0
import com.talrevia.mapsdk.go0
import com.talrevia.mapsdk.ho0
import com.talrevia.mapsdk.io0
import com.talrevia.mapsdk.jo0
import com.talrevia.mapsdk.m80
import com.talrevia.mapsdk.rw0
import com.talrevia.mapsdk.s40
import com.talrevia.mapsdk.su
import com.talrevia.mapsdk.tb
import com.talrevia.mapsdk.wi0
import com.talrevia.mapsdk.ye
import com.talrevia.mapsdk.ed
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.ui.adapter.MenuAdapter

@AndroidEntryPoint
class MenuFragment : m80(), MiniViewModelOwner {
    companion object {
        const val defaultIndex = 0
    }

    private lateinit var binding: s40
    /**
     * Assigned in onCreateView and null before that, so the pause, resume and destroy callbacks
     * reach it through safe calls.
     */
    private var dataManager: Data? = null
    private var viewModel: MiniViewModel? = null
    /**
     * Read only by onCreateAnimation; set it to true before the fragment is removed to suppress
     * its exit animation.
     */
    var exitAnimationEnabled: Boolean = false

    @Inject
    lateinit var preferenceUsecase: rw0

    @Inject
    lateinit var appConfigUsecase: tb

    init {
        bp0.e(this)
    }

    /**
     * Kept as a field so the instance passed to load in onViewCreated is the same one removed in
     * onDestroyView; each successful ad view is appended to binding.a.
     */
    private val nativeAdListener: NativeAdViewFactory.Listener = object : NativeAdViewFactory.Listener() {
        override fun onSuccess(nativeAd: ye, view: View) {
            binding.a.addView(view)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() {
        bp0.a(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() {
        bp0.b(this)
    }

    override fun showPage(fm: FragmentManager, arguments: Array<out Any>) {
        bp0.c(this, fm, arguments)
    }

    override fun isReady() = bp0.d(this)

    override fun handleType(type: MiniType) {
        bp0.f(this, type)
    }

    override fun getViewModel(): MiniViewModel = bp0.g(this)

    override fun bindActions(vm: MiniViewModel) {
        // Handlers for the actions fired from the menu layout
        vm.addAction("back", do0(vm, 0))
        vm.addAction("menu_close", eo0(vm, 0))
        vm.addAction("menu_notice", fo0(vm))
        vm.addAction("menu_night_bus", MenuNightBusAction(vm, this))
        vm.addAction("region_setting", go0(vm, this))
        vm.addAction("edit_home", ho0(vm))
        vm.addAction("commute_alarm", io0(0, this, vm))
        vm.addAction("settings", jo0(vm))
        vm.addAction("menu_click", su(this, 2))
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Only exit transitions are overridden: a translation from 0 to 0 with duration 0 ends at
        // once, replacing whatever nextAnim would play, while enter transitions fall through to
        // the default.
        if (!enter && exitAnimationEnabled) {
            return TranslateAnimation(0F, 0F, 0F, 0F).apply {
                duration = 0
            }
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataManager = Data.instance(requireContext())
        viewModel = bp0.g(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false)
        binding.e(viewModel)
        binding.d(dataManager)

        binding.e.setHasFixedSize(true)

        val adLoader = wi0()
        // binding.c is hidden when wi0.a returns false for this activity and key, and shown
        // otherwise; the load call on the next line runs in both cases.
        binding.c.visibility = if (!wi0.a(activity, "0")) View.GONE else View.VISIBLE
        adLoader.b(activity, "0", binding.c, binding.b)

        return binding.root
    }

    override fun onDestroyView() {
        // Unregisters the listener that appends ad views to binding.a before the view is torn
        // down.
        NativeAdViewFactory.removeListener(nativeAdListener)
        super.onDestroyView()
        // The Data instance is destroyed together with the view, and onCreateView fetches a fresh
        // one from Data.instance if the view is created again.
        dataManager?.destroy()
    }

    override fun onPause() {
        super.onPause()
        dataManager?.pause()
    }

    override fun onResume() {
        super.onResume()
        dataManager?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        NativeAdViewFactory.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", nativeAdListener)

        viewLifecycleOwner.lifecycleScope.launch {
            // True means the night bus entry was already clicked, so binding.f is hidden; false
            // shows it. updateNightBusClickedPreference writes this flag.
            val clicked: Boolean = preferenceUsecase.a.a("NIGHT_BUS_CLICKED")
            withContext(Dispatchers.Main) {
                binding.f.visibility = if (clicked) View.GONE else View.VISIBLE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            val config = appConfigUsecase.a.b()
            // A null config or a missing menu list ends the coroutine here, so nothing is reported
            // and no adapter is set.
            val menuList = config?.c_3 ?: return@launch
            // Example: items with ids a1 and b2 give "a1,b2"; an empty list gives an empty string,
            // which skips the report but still installs an empty adapter.
            val menuIdList = menuList.joinToString(",") { it.a_4 }

            // Report which menu banners were shown
            if (!TextUtils.isEmpty(menuIdList)) {
                RestfulAdapter.create(null, null).k(menuIdList).a(ed())
            }

            withContext(Dispatchers.Main) {
                // The adapter is set only after the config read finishes, so the list shows no
                // items until then.
                binding.e.adapter = MenuAdapter(viewModel, dataManager, menuList)
            }
        }
    }

    /**
     * Only writes the flag; binding.f keeps its current visibility until onViewCreated reads the
     * flag again.
     */
    fun updateNightBusClickedPreference() {
        viewLifecycleOwner.lifecycleScope.launch {
            preferenceUsecase.a.b("NIGHT_BUS_CLICKED")
        }
    }
}
