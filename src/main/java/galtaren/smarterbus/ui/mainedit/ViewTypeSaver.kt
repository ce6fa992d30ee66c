/*
 * Turns a chosen view-type label into a saved UI type, then redraws the fragment's list on the
 * main thread.
 */
package galtaren.smarterbus.ui.mainedit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType

internal class ViewTypeSaver(
    private val viewType: String,
    private val fragment: MainEditFragment,
) {

    suspend fun save() {
        // Only the exact LIST literal maps to LIST, and every other label saves CARD.
        val uiType = if (viewType == "\ub9ac\uc2a4\ud2b8\ud615") {
            MainFavoriteUiType.LIST
        } else {
            MainFavoriteUiType.CARD
        }
        fragment.settingUsecase.saveMainFavoriteUiType(uiType)

        withContext(Dispatchers.Main) {
            fragment.updateEmptyState()
        }
    }
}
