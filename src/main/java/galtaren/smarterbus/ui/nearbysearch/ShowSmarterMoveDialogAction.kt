package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.lifecycleScope
import com.talrevia.mapsdk.NavigationIntents
import com.talrevia.mapsdk.SmarterMoveSearchDialog
import kotlinx.coroutines.launch
import galtaren.smarterbus.domain.pref.entity.RouteSearchService

class ShowSmarterMoveDialogAction(
    val binder: NearbyPlaceSearchBinder,
    val fragment: SmarterMoveSearchDialog
) : () -> Unit {
    override fun invoke() {
        // The save is cancelled with the fragment's view lifecycle. openSearch below runs without
        // waiting for it.
        binder.fragment.viewLifecycleOwner.lifecycleScope.launch {
            binder.settingUsecase.repository.setRouteSearchService(RouteSearchService.MOVE)
        }

        val activity = fragment.requireActivity()
        NavigationIntents.openSearch(activity)
    }
}
