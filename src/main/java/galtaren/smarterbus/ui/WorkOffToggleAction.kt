/*
 * Turns the work-off alarm on and marks it active in the view model. If work-on is not active, the
 * work days reset to defaultWorkDays and the screen redraws. It then calls gs.a with false and
 * clears the pending action so onResume will not rerun it.
 */
package galtaren.smarterbus.ui

import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.gs
import galtaren.smarterbus.data.WorkData

internal class WorkOffToggleAction(private val vm: MiniViewModel
                                  , private val workData: WorkData
                                  , private val fragment: WorkAlarmSettingFragment
                                  , val refreshFragment: WorkAlarmSettingFragment) : ()->Unit {
    override fun invoke() {
        workData.activateWorkOff()
        vm.putValue(true, "isWorkOffActivated")

        if (!(vm.c["isWorkOnActivated"] as Boolean)) {
            fragment.appData.work().setWorkDays(WorkAlarmSettingFragment.defaultWorkDays)
            refreshFragment.refreshUi()
        }

        // 정확한 알람 재등록
        gs.a(fragment.requireContext(), fragment.appData, false)

        fragment.pendingExactAlarmAction = null
    }
}
