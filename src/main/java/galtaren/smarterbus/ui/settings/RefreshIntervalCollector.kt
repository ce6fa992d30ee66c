/*
 * Displays one refresh interval value on the main dispatcher, because the text view must only be
 * touched there.
 */
package galtaren.smarterbus.ui.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galtaren.smarterbus.domain.pref.entity.RefreshInterval

internal suspend fun SettingFragment.collectRefreshInterval(it: RefreshInterval): Unit =
    withContext(Dispatchers.Main) { showRefreshInterval(it) }
