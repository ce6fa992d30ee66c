package galtaren.smarterbus.ui.commutealarm

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * "To settings" button of the exact alarm permission dialog: opens the exact alarm screen for this
 * app only (package URI).
 */
internal class ExactAlarmSettingConfirmListener(private val fragment: WorkAlarmSettingFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
        intent.data = Uri.parse("package:" + fragment.requireContext().packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    }
}
