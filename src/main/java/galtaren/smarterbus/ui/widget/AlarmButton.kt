package galtaren.smarterbus.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.talrevia.mapsdk.nf
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.ridealarm.RideOnAlarmTime

class AlarmButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: nf = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.alarm_button, this, true, DataBindingUtil.getDefaultComponent()
    )

    /**
     * NONE shows Z and hides b0 and a0. Any other value shows b0 and a0, with time.value filled
     * into ride_alarm_remaining_min.
     */
    fun setAlarmTime(time: RideOnAlarmTime) {
        when (time) {
            RideOnAlarmTime.NONE -> {
                binding.Z.visibility = View.VISIBLE
                binding.b0.visibility = View.GONE
                binding.a0.visibility = View.GONE
                binding.a0.text = ""
            }
            else -> {
                binding.Z.visibility = View.GONE
                binding.b0.visibility = View.VISIBLE
                binding.a0.visibility = View.VISIBLE
                binding.a0.text = context.getString(R.string.ride_alarm_remaining_min, time.value)
            }
        }
    }
}
