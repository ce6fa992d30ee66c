/*
 * Handles a pick in the alarm time list. It reads the current Success item and, unless its arrive
 * info is empty, requests notification permission with a RideOnAlarmStartAction that carries the
 * item, the chosen text and the position.
 */
package galtaren.smarterbus.ui.rideonalarm

import com.talrevia.mapsdk.PermissionHelper
import com.talrevia.mapsdk.RideOnAlarmStartAction
import galtaren.smarterbus.core.PermissionType

internal class RideOnAlarmTimeSelection(
    private val fragment: RideOnAlarmFragment
) : (String, Int) -> Unit {
    override fun invoke(alarmString: String, position: Int) {
        // Without a Success state the pick is dropped.
        val item = fragment.viewModel.uiState.value.asSuccess()?.item ?: return
        // A null route or null arriveInfo counts as not empty, so a permission request still
        // follows; only an empty list skips it.
        val isArriveInfoEmpty = item.busRouteItem?.arriveInfo?.isEmpty() ?: false

        if (isArriveInfoEmpty.not()) {
            PermissionHelper.requestPermissionFromFragment(
                fragment,
                PermissionType.NOTIFICATION,
                RideOnAlarmStartAction(fragment, item, alarmString, position)
            )
        }
    }
}
