/*
 * Stores the chosen refresh interval in the setting preference, with no switch of dispatcher.
 */
package galtaren.smarterbus.ui.settings

import galtaren.smarterbus.domain.pref.entity.RefreshInterval

internal suspend fun SettingFragment.saveRefreshInterval(interval: RefreshInterval) {
    settingUsecase.repository.dataSource.settingPreference.setRefreshInterval(interval)
}
