/*
 * Reads the stored arrival text color, then switches to the main thread so the color dialog opens
 * with that color preselected.
 */
package galtaren.smarterbus.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingFragment.initArrivalTextColorDialog(uiSetting: SettingFragment): Unit {
    val currentColor = settingUsecase.repository.dataSource.settingPreference.getArrivalTextColor()
    withContext(Dispatchers.Main) {
        showArrivalTextColorDialog(currentColor, uiSetting)
    }
}
