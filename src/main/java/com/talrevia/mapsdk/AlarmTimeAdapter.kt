/*
 * Shows the fixed minute choices for an arrival alarm as radio rows. A row is enabled and
 * clickable only when its lead time is strictly shorter than the time left for arriveItem.
 * arriveItem must be set before any binding, because it is lateinit. Clicks go to a
 * DialogItemClickListener that holds this adapter and the row's minute value.
 */
package com.talrevia.mapsdk

import com.talrevia.mapsdk.AppResources.getFormattedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.ArriveItem

class AlarmTimeAdapter(val alarmSetListener: (targetNumber: String, min: Int) -> Unit) :
    RecyclerView.Adapter<AlarmTimeAdapter.AlarmTimeViewHolder>() {

    companion object {
        /**
         * The row count and order follow this array directly, so adding a value adds a row.
         */
        val minuteOptions = arrayOf(1, 3, 5, 10)
    }

    lateinit var arriveItem: ArriveItem
    var dialog: CustomAlertDialog? = null
    var selectedText: String = ""
    override fun getItemCount(): Int {
        return minuteOptions.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlarmTimeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AlarmTimeViewHolder(
            DataBindingUtil.inflate<TitleBarBinding>(
                inflater,
                R.layout.common_radio_list_row,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: AlarmTimeViewHolder,
        position: Int
    ) {
        val minuteOption = minuteOptions[position]
        // The remaining time in seconds. For example, 4 minutes and 30 seconds gives 270.
        val arriveTime = arriveItem.let { it.remainMin * 60 + it.remainSecond }
        // Under one minute left, no option can fit, so any showing dialog is dismissed and this
        // row's views are left untouched.
        if (arriveTime < 60) {
            dialog?.takeIf {
                it.isShowing
            }?.apply {
                dismiss()
            }
            return
        }

        // With 270 seconds left, the 3-minute option gives 180 < 270 and is enabled, while the
        // 5-minute option gives 300 and is disabled. An exact match counts as too late.
        val minCheck = minuteOption * 60 < arriveTime
        holder.binding.apply {
            if (minCheck) {
                root.setOnClickListener(
                    DialogItemClickListener(
                        this@AlarmTimeAdapter, minuteOption
                    )
                )
            } else {
                root.setOnClickListener(null)
            }
            // Enabling is applied to both the radio control and the label, so they always agree
            // with the listener state.
            closeButton.isEnabled = minCheck
            titleText.apply {
                isEnabled = minCheck
                text = getFormattedString(
                    R.string.ride_alarm_notify_min_alarm, minuteOption
                )
            }
        }
    }


    inner class AlarmTimeViewHolder(val binding: TitleBarBinding) :
        RecyclerView.ViewHolder(binding.root) {}
}
