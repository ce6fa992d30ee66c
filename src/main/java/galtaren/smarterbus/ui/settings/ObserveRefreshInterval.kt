/*
 * Collects the stored refresh interval; collectLatest cancels an unfinished display step when a
 * newer value arrives.
 */
package galtaren.smarterbus.ui.settings

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SettingFragment.observeRefreshInterval() {
    settingUsecase.repository.dataSource.settingPreference.getRefreshInterval()
        .collectLatest { collectRefreshInterval(it) }
}
