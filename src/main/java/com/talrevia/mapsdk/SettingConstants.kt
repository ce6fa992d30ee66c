package com.talrevia.mapsdk

import galtaren.smarterbus.domain.pref.entity.RefreshInterval

/**
 * Settings constants, written from their callers: refreshIntervalSeconds = the auto refresh
 * intervals in seconds, in the order of RefreshInterval (a position in refreshIntervalSeconds
 * selects the RefreshInterval entry).
 */
object SettingConstants {
    @JvmField
    val refreshIntervalSeconds: List<Int> = RefreshInterval.entries.map { it.value }
}
