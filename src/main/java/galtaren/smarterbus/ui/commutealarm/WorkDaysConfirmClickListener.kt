package galtaren.smarterbus.ui.commutealarm

import android.view.View
import com.talrevia.mapsdk.CustomAlertDialog

/**
 * OK button of the weekday list: stores the checked days, shows them and closes the dialog.
 */
internal class WorkDaysConfirmClickListener(
    private val fragment: WorkAlarmSettingFragment,
    private val targetFragment: WorkAlarmSettingFragment,
    private val dialog: CustomAlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.appData.work().setWorkDays(targetFragment.adapter.checkData)
        targetFragment.refreshViewModel()
        dialog.dismiss()
    }
}
