/*
 * Handles a tap on a menu banner: it logs the name under "Setup", records a click for the id
 * without waiting for a reply, then routes the banner's action through Router.Navigation.
 */
package galtaren.smarterbus.ui.menu

import androidx.lifecycle.lifecycleScope
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.talrevia.mapsdk.AnalyticsLogger
import galtaren.smarterbus.Router
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.EmptyCallback

internal class MenuItemClick(private val fragment: MenuFragment) :
    Function1<BusAppConfigurationsGetRes.Menu, Unit> {

    override fun invoke(item: BusAppConfigurationsGetRes.Menu) {
        // Any Exception is swallowed and the later steps are skipped, for example when
        // requireActivity or viewLifecycleOwner throws after detachment.
        try {
            AnalyticsLogger.logEvent("Setup", item.name)
            ApiFactory.createApi().recordClick(item.id).enqueue(EmptyCallback())
            Router.Navigation.handleBannerClick(
                fragment,
                fragment.viewLifecycleOwner.lifecycleScope,
                fragment.requireActivity(),
                item.name,
                item.actionString,
                item.type.value,
                item.t3LandingUrl
            )
        } catch (ignored: Exception) {
        }
    }
}
