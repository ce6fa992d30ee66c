/*
 * Saves the group-by-city flag through the settings repository, then reruns the fragment's
 * empty-state refresh on the main thread to redraw the list.
 */
package galtaren.smarterbus.ui.mainedit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BannerCheckUpdater(
    private val fragment: MainEditFragment,
    private val isChecked: Boolean,
) {

    suspend fun update() {
        fragment.settingUsecase.repository.setFavoriteGroupByCity(isChecked)

        withContext(Dispatchers.Main) {
            fragment.updateEmptyState()
        }
    }
}
