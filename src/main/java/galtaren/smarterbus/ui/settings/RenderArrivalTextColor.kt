/*
 * Reads the saved arrival text color, then switches to the main thread to paint the settings
 * swatch with it.
 */
package galtaren.smarterbus.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingFragment.renderArrivalTextColor(): Unit {
    val arrivalTextColor = settingUsecase.repository.dataSource.settingPreference.getArrivalTextColor()
    withContext(Dispatchers.Main) {
        renderArrivalTextColorIcon(arrivalTextColor)
    }
}
