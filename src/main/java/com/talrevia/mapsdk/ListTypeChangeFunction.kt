package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.ui.adapter.WorkAlarmAdapter.ListType

/**
 * "changeListType" of the commute alarm list: the first argument true shows the 출근 (ON) list,
 * false the 퇴근 (OFF) list; the list is then rebuilt. Must run while a WorkAlarmFragment is
 * current (the cast throws otherwise).
 */
class ListTypeChangeFunction(private val viewModel: MiniViewModel) : Function<Array<Any?>?, Any?> {
    override fun apply(input: Array<Any?>?): Any? {
        val fragment = viewModel.currentFragment as WorkAlarmFragment
        fragment.listType = if (input?.getOrNull(0) as Boolean) ListType.ON else ListType.OFF
        fragment.renderAlarmList()
        return null
    }
}
