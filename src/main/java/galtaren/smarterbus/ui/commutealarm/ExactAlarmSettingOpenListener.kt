package galtaren.smarterbus.ui.commutealarm

import android.content.Intent
import android.provider.Settings
import android.view.View

/**
 * Text of the exact alarm permission dialog: opens the system screen that grants exact alarms.
 * The deferred action runs in onResume once the grant is present.
 */
internal class ExactAlarmSettingOpenListener(private val fragment: WorkAlarmSettingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
    }
}
