/*
 * Activates the to-work alarm and records it in the view model, sets default work days if the
 * off-work alarm is inactive, then schedules alarms.
 */
package com.talrevia.mapsdk

import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.data.WorkData

class WorkActivateAction(private val viewModel: MiniViewModel, private val fragment: WorkAlarmSettingFragment, private val alarmFragment: WorkAlarmSettingFragment, private val workData: WorkData) : () -> Unit {
    override fun invoke() {
        workData.activateWorkOn()
        viewModel.putValue(true, "isWorkOnActivated")
        // The flag must already be stored as a Boolean, because a missing entry fails the cast.
        if (!(viewModel.values["isWorkOffActivated"] as Boolean)) {
            fragment.data.work().setWorkDays(WorkAlarmSettingFragment.DEFAULT_WORK_DAYS)
            alarmFragment.updateViewModel()
        }
        AlarmScheduler.schedule(fragment.requireContext(), fragment.data, true)
        fragment.exactAlarmCallback = null
    }
}
