/*
 * Opens a place search from a fragment, picking the path from the stored route search service: the
 * bus path or NavigationIntents.openSearch. The bus path asks the setting use case whether a
 * dialog should come first. If so, a SmarterMoveSearchDialog is shown and its two listeners get
 * this binder, and one of them also gets the continuation block. Otherwise the block runs at once.
 * Every step is launched in the fragment's view lifecycle scope, and UI work is switched to the
 * main dispatcher.
 */
package galtaren.smarterbus.ui.nearbysearch

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.belmeto.android.common.map.entity.DoppelLatLng
import com.talrevia.mapsdk.MiniViewModelStore
import com.talrevia.mapsdk.NavigationIntents
import com.talrevia.mapsdk.SmarterMoveSearchDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.domain.pref.entity.RouteSearchService
import galtaren.smarterbus.domain.pref.entity.SmarterMoveDialogType
import galtaren.smarterbus.domain.pref.usecase.SettingUsecase

class NearbyPlaceSearchBinder(
    val fragment: Fragment,
    private val vm: MiniViewModel,
    val settingUsecase: SettingUsecase,
) {
    /**
     * These three calls throw if the fragment has no activity, context or view yet, so build the
     * binder only once the fragment's view exists.
     */
    private val activity: FragmentActivity = fragment.requireActivity()
    private val context: Context = fragment.requireContext()
    private val lifecycleOwner: LifecycleOwner = fragment.viewLifecycleOwner

    fun showPlaceSearch(mapPosition: DoppelLatLng?) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // first.
        lifecycleOwner.lifecycleScope.launch {
            when (settingUsecase.repository.getRouteSearchService()) {
                RouteSearchService.BUS -> withContext(Dispatchers.Main) {
                    showPlaceSearchBus(mapPosition)
                }
                RouteSearchService.MOVE -> withContext(Dispatchers.Main) {
                    NavigationIntents.openSearch(activity)
                }
            }
        }
    }

    private fun showPlaceSearchBus(mapPosition: DoppelLatLng?) {
        // Continues with the bus place search and stores that the dialog was handled
        val block: () -> Unit = {
            lifecycleOwner.lifecycleScope.launch {
                // This runs in its own coroutine, so the navigation below does not wait for the
                // counter to be stored.
                settingUsecase.repository.dataSource.settingPreference.increaseSmarterMoveSkipCount(
                    SmarterMoveDialogType.PLACE_SEARCH,
                )
            }
            val params = MiniViewModelStore.createParams(activity as AppCompatActivity, MiniType.cover, R.id.main_container, "nearby_search_place")
            params.setArgs(mapPosition)
            params.route("nearby_search_place")
        }
        // The use case decides whether the dialog appears. Both outcomes end on the main
        // dispatcher.
        lifecycleOwner.lifecycleScope.launch {
            if (settingUsecase.shouldShowSmarterMoveDialog(
                    SmarterMoveDialogType.PLACE_SEARCH,
                )
            ) {
                withContext(Dispatchers.Main) {
                    val dialog = SmarterMoveSearchDialog(context.getString(R.string.app_name_bus))
                    dialog.show(activity.supportFragmentManager, "SmarterMovePlaceSearchDialog")
                    dialog.searchListener = ShowSmarterMoveDialogAction(this@NearbyPlaceSearchBinder, dialog)
                    // The fallback action gets block, the same step the else branch runs directly.
                    dialog.searchCallback = SmarterMoveSearchFallbackAction(this@NearbyPlaceSearchBinder, block)
                }
            } else {
                withContext(Dispatchers.Main) {
                    block()
                }
            }
        }
    }
}
