/*
 * Gates WorkOnToggleAction behind requestExactAlarmPermission, so it runs at once when exact
 * alarms are allowed, otherwise after access is granted and the fragment resumes.
 */
package galtaren.smarterbus.ui

import com.talsalio.mini.MiniViewModel
import galtaren.smarterbus.data.WorkData

internal class WorkOnToggleClick(private val vm: MiniViewModel
                                , private val workData: WorkData
                                , private val fragment: WorkAlarmSettingFragment
                                , val refreshFragment: WorkAlarmSettingFragment) : ()->Unit {
    override fun invoke() {
        fragment.requestExactAlarmPermission(WorkOnToggleAction(vm, workData, fragment, refreshFragment))
    }
}
