/*
 * Reads the stored place search service preference, then shows its text label in contactText on
 * the main thread.
 */
package galtaren.smarterbus.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingFragment.renderPlaceSearchService() {
    val service = settingUsecase.repository.dataSource.settingPreference.getPlaceSearchService()
    withContext(Dispatchers.Main) {
        binding.contactText.text = service.toText()
    }
}
