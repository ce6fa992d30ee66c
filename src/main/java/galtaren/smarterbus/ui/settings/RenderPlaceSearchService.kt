package galtaren.smarterbus.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SettingFragment.renderPlaceSearchService() {
    val service = settingUsecase().prefRepository.getPlaceSearchService()
    // Only the view update runs on the main thread, after the preference has been read.
    withContext(Dispatchers.Main) {
        binding.contactText.text = service.toText()
    }
}
