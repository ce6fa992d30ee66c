/*
 * A compound view that shows either a plain alarm icon or a remaining-minutes label, depending on
 * the RideOnAlarmTime passed to setAlarmTime.
 */
package galtaren.smarterbus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.AlarmButtonBinding
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.ridealarm.RideOnAlarmTime

class AlarmButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout, and
     * the binding holds its views.
     */
    private val binding: AlarmButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.alarm_button, this, true, DataBindingUtil.getDefaultComponent()
    )

    /**
     * NONE shows the icon and hides the remaining-minutes frame and text. Any other value shows them, with time.value filled
     * into ride_alarm_remaining_min.
     */
    fun setAlarmTime(time: RideOnAlarmTime) {
        when (time) {
            RideOnAlarmTime.NONE -> {
                binding.alarmIcon.visibility = View.VISIBLE
                binding.remainingLayout.visibility = View.GONE
                binding.remainingText.visibility = View.GONE
                // Clearing the text means that switching back to NONE leaves no stale minute count
                // behind the hidden view.
                binding.remainingText.text = ""
            }
            else -> {
                binding.alarmIcon.visibility = View.GONE
                binding.remainingLayout.visibility = View.VISIBLE
                binding.remainingText.visibility = View.VISIBLE
                // time.value fills the placeholder in the string resource. For example, a value of
                // 5 gives that resource formatted with 5.
                binding.remainingText.text = context.getString(R.string.ride_alarm_remaining_min, time.value)
            }
        }
    }
}
