package galtaren.smarterbus.ui.settings

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished update once a newer interval arrives.
 */
internal suspend fun SettingFragment.observeRefreshInterval() {
    kotlinx.coroutines.flow.a.k(prefUseCase().repository.refreshInterval())
        .collectLatest { collectRefreshInterval(it) }
}
