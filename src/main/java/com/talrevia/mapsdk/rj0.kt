package com.talrevia.mapsdk

import galtaren.smarterbus.domain.pref.entity.RefreshInterval

/**
 * Settings constants, written from their callers: a = the auto refresh intervals in seconds,
 * in the order of RefreshInterval (a position in a selects the RefreshInterval entry).
 */
object rj0 {
    @JvmField
    val a: List<Int> = RefreshInterval.entries.map { it.value }
}
