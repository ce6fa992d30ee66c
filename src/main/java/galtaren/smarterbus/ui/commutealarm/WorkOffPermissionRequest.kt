/*
 * Switches on the off alarm through ensureExactAlarmPermission, so on Android 12 and later without
 * permission nothing happens until onResume replays it. If the on alarm is inactive, it also
 * resets the work days to Monday to Friday and refreshes. It then schedules the off alarm and
 * clears pendingAction.
 */
package galtaren.smarterbus.ui.commutealarm

import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.AlarmScheduler
import galtaren.smarterbus.data.WorkData

internal class WorkOffPermissionRequest(
    private val viewModel: MiniViewModel,
    private val work: WorkData,
    private val fragment  : WorkAlarmSettingFragment,
    private val targetFragment: WorkAlarmSettingFragment): () -> Unit {
    override fun invoke() = fragment.ensureExactAlarmPermission {
        // 권한 설정 후 수행할 작업
        work.activateWorkOff()
        viewModel.putValue(true, "isWorkOffActivated")

        // 둘 다 비활성 상태에서 off를 켜면 월~금 다 켜주고 View를갱신
        if ((viewModel.values["isWorkOnActivated"] as Boolean).not()) {
            fragment.appData.work().setWorkDays(WorkAlarmSettingFragment.defaultWorkDays)
            targetFragment.refreshViewModel()
        }

        AlarmScheduler.schedule(fragment.requireContext(), fragment.appData, false)
        fragment.pendingAction = null
    }


}
