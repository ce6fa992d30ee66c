/*
 * Click handler that copies the weekdays checked in the picker's adapter into the work data,
 * refreshes the view model, then dismisses the dialog.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.data.WorkData

class WorkDaysClickListener(
    @JvmField val screen: WorkAlarmSettingFragment,
    @JvmField val picker: WorkAlarmSettingFragment,
    @JvmField val dialog: CustomAlertDialog
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val data: WorkData = screen.data.work()
        // A null weekdayAdapter throws here, so the dialog stays open.
        data.setWorkDays(picker.weekdayAdapter!!.checked)
        picker.updateViewModel()
        dialog.dismiss()
    }
}
