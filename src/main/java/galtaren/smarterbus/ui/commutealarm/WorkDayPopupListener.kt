package galtaren.smarterbus.ui.commutealarm

import android.annotation.SuppressLint
import androidx.arch.core.util.Function
import androidx.recyclerview.widget.GridLayoutManager
import com.talsalio.mini.MiniViewModel
import com.talrevia.mapsdk.CustomAlertDialog
import java.util.Calendar

/**
 * "pop_day" of the commute alarm settings: opens the weekday list with the stored work days
 * checked; nothing opens while both alarms are off.
 */
internal class WorkDayPopupListener(
    private val viewModel: MiniViewModel,
    private val fragment: WorkAlarmSettingFragment
) : Function<Any?, Any?> {
    @SuppressLint("NotifyDataSetChanged")
    override fun apply(input: Any?): Any? {
        val currentFragment = viewModel.currentFragment as WorkAlarmSettingFragment
        val work = currentFragment.appData.work()
        if (!work.isWorkOnActivated && !work.isWorkOffActivated) return null

        CustomAlertDialog.dismissMatching("dialog_day")
        val dialog = CustomAlertDialog.create(fragment.requireActivity(), "dialog_day")
        with(dialog) {
            setTitle("")
            showNegativeButton("")
            setCancelable(true)
            showPositiveButton("").setOnClickListener(WorkDaysConfirmClickListener(fragment, currentFragment, this))
            showListView().apply {
                layoutManager = GridLayoutManager(fragment.activity, 1)
                adapter = currentFragment.adapter
                val dayList = work.getWorkDayList()
                // checkData is indexed from Sunday (0); dayOfWeek counts from Sunday (1).
                for (i in 0 until Calendar.SATURDAY) {
                    currentFragment.adapter.checkData[i] = dayList.any { it.dayOfWeek == i + 1 }
                }
                currentFragment.adapter.notifyDataSetChanged()
            }
            show()
        }
        return null
    }
}
