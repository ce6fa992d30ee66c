package com.talrevia.mapsdk

import galtaren.smarterbus.domain.pref.entity.RefreshInterval

/**
 * Text of an auto refresh interval, shown in the settings row and in the rows of the refresh
 * interval dialog. Written from its callers: no label text of the intervals is left in the tree,
 * so it is the interval's seconds followed by "초", e.g. "30초".
 */
object RefreshIntervalLabel {
    @JvmStatic
    fun of(interval: RefreshInterval): String = "${interval.value}초"
}
