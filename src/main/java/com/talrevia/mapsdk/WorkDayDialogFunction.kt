/*
 * Handles the work-day callback. When at least one work alarm is activated, it closes any open
 * "dialog_day" alert and opens a new one that lists the weekdays through the current fragment's
 * weekdayAdapter. Days already stored are pre-checked, and the positive button goes to
 * WorkDaysClickListener. It returns null in every case.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function
import androidx.recyclerview.widget.GridLayoutManager
import com.talsalio.mini.MiniViewModel
import java.util.Calendar

class WorkDayDialogFunction(private val viewModel: MiniViewModel, private val fragment: WorkAlarmSettingFragment) : Function<Any, Any> {
    override fun apply(parameter: Any?): Any? {
        val array = parameter as Array<*>
        val nfragment = viewModel.currentFragment as WorkAlarmSettingFragment

        nfragment.data.work().let {
            // With both alarms deactivated, no dialog is shown.
            if(!it.isWorkOnActivated() && !it.isWorkOffActivated()) return null

            CustomAlertDialog.dismissMatching("dialog_day")
            val builder = CustomAlertDialog.create(fragment.requireActivity(), "dialog_day")
            with(builder) {
                setTitle("")
                showNegativeButton("")
                setCancelable(true)
                showPositiveButton("").setOnClickListener(WorkDaysClickListener(fragment, nfragment, this))
                showListView().apply {
                    layoutManager = GridLayoutManager(fragment.activity, 1)
                    adapter = nfragment.weekdayAdapter
                    val dayList = nfragment.data.work().getWorkDayList()
                    // Check each weekday that is already in the work day list
                    for (i in 0 until Calendar.SATURDAY) {
                        // Calendar.SATURDAY is 7, so i runs from 0 to 6, and position i is checked
                        // when a stored day has dayOfWeek i + 1. For example, position 0 matches
                        // Calendar.SUNDAY, which is 1.
                        nfragment.weekdayAdapter!!.checked[i] = dayList!!.any { item -> item.dayOfWeek == i + 1 }
                    }
                    nfragment.weekdayAdapter!!.notifyDataSetChanged()
                }
                show()
            }
        }
        return null
    }
}
