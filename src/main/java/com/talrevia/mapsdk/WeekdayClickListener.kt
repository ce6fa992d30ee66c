package com.talrevia.mapsdk

import android.view.View

/**
 * Row click of the weekday list: flips the day's check mark and redraws the row.
 */
class WeekdayClickListener(
    private val adapter: WorkAlarmSettingFragment.WeekdayAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.checked[position] = !adapter.checked[position]
        adapter.notifyItemChanged(position)
    }
}
