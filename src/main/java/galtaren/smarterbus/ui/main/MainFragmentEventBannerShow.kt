/*
 * Shows or hides the event banner area based on the banner count. When the area is shown, its
 * content is replaced with a MainEventBannerFragment. That fragment is routed through the current
 * host fragment's child fragment manager.
 */
package galtaren.smarterbus.ui.main

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.talrevia.mapsdk.FragmentRouter
import java.util.concurrent.Callable
import galtaren.smarterbus.R
import com.talrevia.mapsdk.MiniViewModelStore

internal fun MainFragment.showEventBanners(
    banners: List<BusAppConfigurationsGetRes.Banner>
) {
    // Integer division makes this true only for two or more banners: one banner gives 0 and hides
    // the layout, while two or three give 1 and show it.
    val shouldShow = banners.count() / 2 > 0
    binding.eventBannerLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE

    if (shouldShow) {
        // Replace the banner container inside the host fragment of the mini view model
        val host = vm.currentFragment
        val store = MiniViewModelStore.getInstance((host.activity as AppCompatActivity).applicationContext as Application)
        val hostClass = host.javaClass
        val childFragmentManager = host.childFragmentManager
        val navigator = FragmentRouter()
        // The router dispatches through the store obtained from the application, and it places the
        // banner into eventBannerLayout using the host's child fragment manager.
        navigator.dispatcher = store
        navigator.miniType = MiniType.replace
        navigator.targetClass = hostClass
        navigator.manager = childFragmentManager
        navigator.containerId = R.id.eventBannerLayout
        navigator.tag = null
        navigator.setArgs(data)
        navigator.routeWithFactory("main_event_banner", Callable { MainEventBannerFragment() })
    }
}
