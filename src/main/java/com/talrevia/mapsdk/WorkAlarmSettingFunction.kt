package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.R

/**
 * "open_workAlarmSetting" of the commute alarm list: opens the commute alarm settings screen
 * (route workalarm_setting) over main_container.
 */
class WorkAlarmSettingFunction(private val viewModel: MiniViewModel) : Function<Array<Any?>?, Any?> {
    override fun apply(input: Array<Any?>?): Any? {
        viewModel.createScreen(MiniType.cover, R.id.main_container, "workalarm_setting").apply {
            route("workalarm_setting")
        }
        return null
    }
}
