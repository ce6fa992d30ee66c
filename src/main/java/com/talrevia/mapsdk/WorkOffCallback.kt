/*
 * When invoked, it activates the work-off alarm and records that in the view model. If work-on is
 * inactive, it applies default work days and refreshes the other fragment, then reschedules
 * alarms.
 */
package com.talrevia.mapsdk

import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.data.WorkData

/**
 * 퇴근 알림 활성화 콜백
 */
class WorkOffCallback(
    val miniViewModel: MiniViewModel,
    val fragment: WorkAlarmSettingFragment,
    val otherFragment: WorkAlarmSettingFragment,
    val workData: WorkData
) : () -> Unit {
    override fun invoke() {
        workData.activateWorkOff()
        miniViewModel.putValue(true, "isWorkOffActivated")
        val isWorkOnActivated =
            miniViewModel.values["isWorkOnActivated"] as Boolean
        if (!isWorkOnActivated) {
            fragment.data.work().setWorkDays(WorkAlarmSettingFragment.DEFAULT_WORK_DAYS)
            otherFragment.updateViewModel()
        }
        AlarmScheduler.schedule(fragment.requireContext(), fragment.data, false)
        // The callback is cleared only after scheduling.
        fragment.exactAlarmCallback = null
    }
}
