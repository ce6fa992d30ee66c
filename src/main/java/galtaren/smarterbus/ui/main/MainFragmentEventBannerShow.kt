package galtaren.smarterbus.ui.main

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talsalio.mini.MiniType
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.talrevia.mapsdk.i53
import com.talrevia.mapsdk.ut2
import galtaren.smarterbus.R
import com.talrevia.mapsdk.MiniViewModelStore

internal fun MainFragment.showEventBanners(
    banners: List<BusAppConfigurationsGetRes.Banner>
) {
    // Integer division means one banner gives 1 / 2 = 0 and stays hidden, so at least two banners
    // are needed to show the layout.
    val shouldShow = banners.count() / 2 > 0
    binding.eventBannerLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE

    if (shouldShow) {
        // Replace the banner container inside the host fragment of the mini view model
        val host = vm.e
        // The host must be attached to an AppCompatActivity, or this cast throws.
        val store = MiniViewModelStore.getInstance((host.activity as AppCompatActivity).applicationContext as Application)
        val hostClass = host.javaClass
        val childFragmentManager = host.childFragmentManager
        val navigator = i53()
        navigator.a = store
        navigator.b = MiniType.replace
        navigator.c = hostClass
        navigator.d = childFragmentManager
        navigator.e = R.id.eventBannerLayout
        navigator.f = null
        navigator.a(eventBannerArgs())
        navigator.d("main_event_banner", ut2())
    }
}
