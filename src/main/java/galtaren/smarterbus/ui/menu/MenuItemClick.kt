package galtaren.smarterbus.ui.menu

import androidx.lifecycle.lifecycleScope
import com.belmeto.android.common.domain.doppel.api.entity.BusAppConfigurationsGetRes
import com.talrevia.mapsdk.h64
import com.talrevia.mapsdk.hp1
import com.talrevia.mapsdk.kt4
import galtaren.smarterbus.Router

internal class MenuItemClick(private val fragment: MenuFragment) :
    Function1<BusAppConfigurationsGetRes.Menu, Unit> {

    override fun invoke(item: BusAppConfigurationsGetRes.Menu) {
        // Any failure in logging, tracking or navigation, including requireActivity throwing when
        // the fragment is detached, is swallowed so a banner tap never crashes.
        try {
            hp1.b("Setup", item.name)
            h64.b().b(item.id).a(kt4())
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
